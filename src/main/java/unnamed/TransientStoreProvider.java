package unnamed;

/** Provides Firestore's in-memory local store for the given settings. */
public class TransientStoreProvider {
    public final StoreConfig config;

    public TransientStoreProvider(StoreConfig config) {
        this.config = config;
    }
}
