package unnamed;

/** Provides Firestore's in-memory local store for the given settings. */
public class TransientStoreProvider {
    public TransientStoreProvider(StoreConfig config) {
    }
}
