/*
 * An immutable pair of app name and bucket, naming where a storage call goes.
 */
package unnamed;

/** The app and bucket a storage call is for, as the host sends them. */
public final class PigeonStorageApp {
    public final String appName;
    public final String bucket;

    public PigeonStorageApp(String appName, String bucket) {
        this.appName = appName;
        this.bucket = bucket;
    }
}
