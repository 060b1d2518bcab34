/*
 * Wraps a gs URI whose authority is the bucket and whose path is the object, and derives from it
 * the object's name, its path without the leading slash, and its request URL.
 */
package unnamed;

import android.net.Uri;

/** A reference to a storage object, gs://bucket/path. */
public final class StorageRef {
    public final StorageService storage;
    public final Uri storageUri;

    public StorageRef(StorageService storage, Uri storageUri) {
        this.storage = storage;
        this.storageUri = storageUri;
    }

    /** The last path segment; "" at the bucket root. */
    public String getName() {
        String name = storageUri.getLastPathSegment();
        return name == null ? "" : name;
    }

    String getPath() {
        String path = storageUri.getPath();
        // Drops the leading slash: the path /images/a.png gives images/a.png.
        return path == null || path.isEmpty() ? "" : path.substring(1);
    }

    /** The object's address on the storage host, or on the emulator when one is set. */
    String url() {
        HostPortSetting emulator = storage.emulatorSettings;
        // When an emulator is set, requests go to its host and port over plain http.
        String host = emulator == null ? "https://firebasestorage.googleapis.com" : "http://" + emulator.host + ":" + emulator.port;
        // Uri.encode also escapes slashes, so the whole object path becomes one URL segment:
        // images/a.png becomes images%2Fa.png.
        return host + "/v0/b/" + storageUri.getAuthority() + "/o/" + Uri.encode(getPath());
    }
}
