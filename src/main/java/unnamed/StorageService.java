/*
 * Per-bucket settings: mutable retry limits in milliseconds, an optional emulator, and a factory
 * for gs references into this bucket.
 */
package unnamed;

import android.net.Uri;

/** A bucket's storage service: its retry times, its emulator setting and its references. */
public final class StorageService {
    public final AppInstance app;
    private final String bucket;
    /**
     * 120_000 ms is two minutes; the upload and download limits are ten minutes each.
     */
    public long operationRetryMillis = 120_000;
    public long uploadRetryMillis = 600_000;
    public long downloadRetryMillis = 600_000;
    public HostPortSetting emulatorSettings;

    public StorageService(AppInstance app, String bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    /** The reference to path in this bucket; slashes around the path are dropped. */
    public StorageRef getReference(String path) {
        // Strips runs of slashes at both ends only: "//a/b/" becomes "a/b", and inner slashes
        // stay.
        String clean = path.replaceAll("^/+|/+$", "");
        // Because an authority is set, the builder makes the path absolute, which is why
        // StorageRef.getPath strips one leading slash.
        return new StorageRef(this, new Uri.Builder().scheme("gs").authority(bucket).path(clean).build());
    }

    /** No sign-in provider is registered here, so requests carry no sign-in token. */
    public Object getAuthProvider() {
        return null;
    }

    /** No App Check provider is registered here, so requests carry no App Check token. */
    public Object getAppCheckProvider() {
        return null;
    }
}
