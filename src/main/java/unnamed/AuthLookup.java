/*
 * Process-wide cache holding one FirebaseAuth per app name, filled on first request and never
 * cleared.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the sign-in service of the app a call names: one per app. */
public final class AuthLookup {
    private static final Map<String, FirebaseAuth> AUTHS = new ConcurrentHashMap<>();

    public static FirebaseAuth getAuth(PigeonAuthApp app) {
        // computeIfAbsent on a ConcurrentHashMap creates at most one instance per name, even when
        // calls run at the same time.
        return AUTHS.computeIfAbsent(app.appName, name -> new FirebaseAuth());
    }
}
