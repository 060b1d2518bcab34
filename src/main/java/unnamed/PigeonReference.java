/*
 * An immutable storage object reference: its bucket, full path and name, stored as given with no
 * check that they agree.
 */
package unnamed;

/** A storage object's reference as the host sends and receives it. */
public final class PigeonReference {
    public final String bucket;
    public final String fullPath;
    public final String name;

    public PigeonReference(String bucket, String fullPath, String name) {
        this.bucket = bucket;
        this.fullPath = fullPath;
        this.name = name;
    }
}
