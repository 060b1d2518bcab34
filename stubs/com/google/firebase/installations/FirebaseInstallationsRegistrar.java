package com.google.firebase.installations;

import unnamed.ComponentResolver;

/**
 * Stand-in for the installations library's registrar: the served AAR has no a factory method, and
 * the installations component needs a running app. The factory returns a stand-in component.
 */
public final class FirebaseInstallationsRegistrar {
    public static Object a(ComponentResolver c) {
        // Ignores c; no installations object is built.
        return new FirebaseInstallationsRegistrar();
    }
}
