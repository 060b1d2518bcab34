/*
 * Caches one StorageService per app name and bucket, built lazily from the static application
 * context, and converts references into the host's reference type.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The storage plug-in's lookups: one storage service per app and bucket, and references for the host. */
public final class StoragePlugin {
    /** The app's context, set when the engine attaches the plug-in. */
    public static Context applicationContext;
    private static final Map<String, StorageService> SERVICES = new ConcurrentHashMap<>();

    public static StorageService getStorage(PigeonStorageApp app) {
        // The key joins app name and bucket with a slash. computeIfAbsent on the concurrent map
        // creates at most one service per key, even under concurrent calls.
        return SERVICES.computeIfAbsent(app.appName + "/" + app.bucket,
                key -> new StorageService(new AppInstance(applicationContext), app.bucket));
    }

    public static PigeonReference toPigeonReference(StorageRef ref) {
        // The bucket is the authority of the reference's gs URI.
        return new PigeonReference(ref.storageUri.getAuthority(), ref.getPath(), ref.getName());
    }
}
