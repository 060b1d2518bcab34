/*
 * Wraps a download task and, while being constructed, puts itself into StorageHelpers.TASKS under
 * the given handle; getSnapshot returns the same task.
 */
package unnamed;

/** A storage task the host controls by its handle; it is found by that handle from when it is made. */
public final class TrackedStorageTask {
    public final ByteStreamDownload storageTask;

    public TrackedStorageTask(int handle, ByteStreamDownload storageTask) {
        this.storageTask = storageTask;
        StorageHelpers.TASKS.put(handle, this);
    }

    public ByteStreamDownload getSnapshot() {
        return storageTask;
    }
}
