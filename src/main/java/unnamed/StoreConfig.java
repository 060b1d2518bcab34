/*
 * An immutable pair of a cache config of any type, which may be null, and a persistence flag.
 */
package unnamed;

/** Firestore's settings that pick the local store: an explicit cache config, else the persistence flag. */
public final class StoreConfig {
    public final Object cacheConfig;
    public final boolean persistenceEnabled;

    public StoreConfig(Object cacheConfig, boolean persistenceEnabled) {
        this.cacheConfig = cacheConfig;
        this.persistenceEnabled = persistenceEnabled;
    }
}
