/*
 * A concurrent registry of tracked tasks keyed by integer handle, plus a converter that reduces a
 * download snapshot to a path and byte-count map for the host.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The tracked storage tasks by handle, and task snapshots as the host receives them. */
public final class StorageHelpers {
    static final Map<Integer, TrackedStorageTask> TASKS = new ConcurrentHashMap<>();

    public static TrackedStorageTask findTask(int handle) {
        // The handle is boxed to an Integer key; an unknown handle returns null.
        return TASKS.get(handle);
    }

    public static Map<String, Object> snapshotToMap(ByteStreamDownload snapshot) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", snapshot.reference.getPath());
        map.put("bytesTransferred", snapshot.bytesDownloaded);
        return map;
    }
}
