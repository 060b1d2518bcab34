package com.google.firebase.firestore;

import unnamed.ComponentResolver;

/**
 * Stand-in for Firestore's registrar (firebase-firestore is not served here). The factory returns
 * a stand-in component.
 */
public final class FirestoreRegistrar {
    public static Object a(ComponentResolver c) {
        // Ignores c, building no Firestore instance.
        return new FirestoreRegistrar();
    }
}
