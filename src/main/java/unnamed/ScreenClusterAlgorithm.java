/*
 * Delegates clustering of markers at a zoom level to wrappedAlgorithm; the constructor's kind
 * argument is not kept.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;

import java.util.Collection;
import java.util.Set;

/** Gives the clusters to show on screen at a zoom; its wrapped algorithm makes them. */
public final class ScreenClusterAlgorithm {
    /**
     * The constructor leaves this null, so it must be assigned before getClusters, or that call
     * throws NullPointerException.
     */
    public CachingClusterAlgorithm wrappedAlgorithm;

    /** kind: which screen algorithm this is; they cluster alike. */
    public ScreenClusterAlgorithm(int kind) {
    }

    public Set<? extends Cluster<MapMarker>> getClusters(Collection<MapMarker> items, float zoom) {
        return wrappedAlgorithm.getClusters(items, zoom);
    }
}
