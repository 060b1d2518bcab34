/*
 * Holds marker items in insertion order; every method locks on the instance, and readers get a
 * snapshot copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The items that a map shows, in the order they came; the cluster task reads them off the main thread. */
public final class MarkerRegistry implements MarkerItemHandler {
    /**
     * Set semantics: adding the same marker twice keeps a single entry, at its first position.
     */
    private final Set<MapMarker> items = new LinkedHashSet<>();

    @Override
    public synchronized void addItem(MapMarker marker) {
        items.add(marker);
    }

    @Override
    public synchronized boolean removeItem(MapMarker marker) {
        return items.remove(marker);
    }

    public synchronized List<MapMarker> items() {
        // A copy, so callers can iterate while other threads add or remove items without a
        // ConcurrentModificationException.
        return new ArrayList<>(items);
    }
}
