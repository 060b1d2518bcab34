/*
 * Renderer contract: initialize once, then redraw on each new cluster set.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;

import java.util.Set;

/** Shows the clusters of a map's items. */
public interface ClusterViewRenderer {
    void initialize();

    void onClustersChanged(Set<? extends Cluster<MapMarker>> clusters);
}
