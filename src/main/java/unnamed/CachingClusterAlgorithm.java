/*
 * Wraps a clustering Algorithm with a per-zoom cache. The cache is dropped and the algorithm
 * reloaded whenever the item list differs from the last one; the method is synchronized so
 * concurrent callers share one cache.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.Algorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Keeps the clusters per whole zoom level until the items change. */
public final class CachingClusterAlgorithm {
    private final Algorithm<MapMarker> base;
    private final Map<Integer, Set<? extends Cluster<MapMarker>>> cache = new HashMap<>();
    private List<MapMarker> items = new ArrayList<>();

    public CachingClusterAlgorithm(Algorithm<MapMarker> base) {
        this.base = base;
    }

    public synchronized Set<? extends Cluster<MapMarker>> getClusters(Collection<MapMarker> items, float zoom) {
        // List equality depends on order, so the same markers in a new order also reload the
        // algorithm; the copy ensures that later changes to the caller's collection are still seen
        // as different.
        if (!this.items.equals(items)) {
            this.items = new ArrayList<>(items);
            cache.clear();
            base.clearItems();
            base.addItems(items);
        }
        // The cast truncates, so zoom 12.0 and zoom 12.9 share key 12 and its cached clusters.
        return cache.computeIfAbsent((int) zoom, base::getClusters);
    }
}
