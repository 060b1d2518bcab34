package com.google.firebase.sessions;

import unnamed.ComponentResolver;

/**
 * Stand-in for the sessions library's registrar: the served AAR has no a/b factory methods, and
 * the components they build need a running app. Each factory returns a stand-in component that
 * names the factory that made it.
 */
public final class FirebaseSessionsRegistrar {
    public final String factory;

    private FirebaseSessionsRegistrar(String factory) {
        this.factory = factory;
    }

    /**
     * Ignores c; the real factories build session components from it.
     */
    public static Object a(ComponentResolver c) {
        return new FirebaseSessionsRegistrar("a");
    }

    public static Object b(ComponentResolver c) {
        return new FirebaseSessionsRegistrar("b");
    }
}
