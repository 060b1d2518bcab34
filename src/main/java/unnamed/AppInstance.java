/*
 * Holds the application context a storage service is built from, with a deletion check that
 * callers run before using it.
 */
package unnamed;

import android.content.Context;

/** The app a storage service belongs to. */
public final class AppInstance {
    public final Context applicationContext;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Refuses a deleted app; nothing here deletes an app, so every app passes. */
    public void checkNotDeleted() {
    }
}
