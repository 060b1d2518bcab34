/*
 * Takes a store config and keeps nothing from it; the class has no other members.
 */
package unnamed;

/**
 * Stand-in for Firestore's persistent store provider, the one the cache settings choose when they
 * persist. Firestore's local stores are not rebuilt here, so it provides no store.
 */
public final class PersistentStoreProvider {
    public PersistentStoreProvider(StoreConfig config) {
    }
}
