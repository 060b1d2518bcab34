/*
 * Mirrors the clustering's current clusters into the camera controller's two shown collections,
 * which hold positions only; each change rebuilds both from nothing.
 */
package unnamed;

import android.content.Context;

import com.google.maps.android.clustering.Cluster;

import java.util.Set;

/** Puts clusters of several items in the cluster group, lone items in the marker group (stand-ins for drawn markers). */
public final class DefaultClusterViewRenderer implements ClusterViewRenderer {
    private final MapCameraController controller;

    public DefaultClusterViewRenderer(Context context, MapHandle map, MapCameraController controller) {
        this.controller = controller;
    }

    @Override
    public void initialize() {
        controller.clusterMarkers.shown.clear();
        controller.markers.shown.clear();
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<MapMarker>> clusters) {
        // Clears both collections first so positions from the previous clustering do not linger
        // after a cluster splits or merges.
        initialize();
        for (Cluster<MapMarker> cluster : clusters) {
            // A cluster of 3 items adds one position to the cluster collection; a cluster of 1
            // adds that item's own position to the marker collection.
            if (cluster.getSize() > 1) {
                controller.clusterMarkers.shown.add(cluster.getPosition());
            } else {
                for (MapMarker item : cluster.getItems()) controller.markers.shown.add(item.getPosition());
            }
        }
    }
}
