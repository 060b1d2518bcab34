package com.google.firebase.auth;

/**
 * Stand-in for the sign-in service (firebase-auth is not served here): only its language code,
 * i, guarded by the lock h, and f(), which reads it.
 */
public class FirebaseAuth {
    public final Object h = new Object();
    public String i;

    public String f() {
        synchronized (h) {
            return i;
        }
    }
}
