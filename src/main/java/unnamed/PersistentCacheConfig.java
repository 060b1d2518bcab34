package unnamed;

/** A cache config asking for the persistent (on-disk) local store. */
public final class PersistentCacheConfig {
}
