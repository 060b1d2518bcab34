package unnamed;

/** The provider chosen when Firestore caches persistently. */
public final class PersistentStoreProvider extends TransientStoreProvider {
    public PersistentStoreProvider(StoreConfig config) {
        super(config);
    }
}
