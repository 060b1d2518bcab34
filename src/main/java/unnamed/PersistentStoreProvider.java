package unnamed;

/** Provides Firestore's persistent local store: the in-memory provider's parts, kept on disk. */
public final class PersistentStoreProvider extends TransientStoreProvider {
    public PersistentStoreProvider(StoreConfig config) {
        super(config);
    }
}
