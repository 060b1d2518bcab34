/*
 * One-shot background clustering. execute passes the camera zoom, doInBackground asks the
 * controller's algorithm for clusters of the registry's current items, and onPostExecute, on the
 * main thread, passes them to the cluster renderer.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.maps.android.clustering.Cluster;

import java.util.Set;

/** Clusters the registry's items at the zoom it is given, off the main thread, and hands the clusters to the renderer. */
public final class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<MapMarker>>> {
    private final MapCameraController controller;

    /** kind: which cluster task this is; they run alike. */
    public ClusterTask(MapCameraController controller, int kind) {
        this.controller = controller;
    }

    @Override
    protected Set<? extends Cluster<MapMarker>> doInBackground(Float... zoom) {
        // Only the first zoom argument is used, and at least one has to be passed.
        return controller.algorithm.getClusters(controller.registry.items(), zoom[0]);
    }

    @Override
    protected void onPostExecute(Set<? extends Cluster<MapMarker>> clusters) {
        controller.clusterRenderer.onClustersChanged(clusters);
    }
}
