/*
 * Takes a store configuration and keeps nothing from it; the tests expect this class when caching
 * does not persist.
 */
package unnamed;

/**
 * Stand-in for Firestore's in-memory store provider, the one the cache settings choose when they
 * don't persist. Firestore's local stores are not rebuilt here, so it provides no store.
 */
public class TransientStoreProvider {
    public TransientStoreProvider(StoreConfig config) {
    }
}
