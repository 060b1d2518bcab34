/*
 * Drives marker clustering on a Google Maps view as the camera moves. Markers are added and
 * removed through the shared registry. Each camera move is forwarded to the renderer, and when the
 * zoom differs from the last recorded one, cluster() cancels any running ClusterTask and starts a
 * new one with the current zoom. The algorithm is a distance-based one from the maps utility
 * library, wrapped in a cache and then in a screen-based wrapper. A read-write lock guards the
 * swap of the task.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MapCameraController implements CameraMoveListener, MarkerItemHandler, MarkerItemCallback {
    public final ScreenClusterAlgorithm algorithm;
    public final MapHandle map;
    /**
     * Null until the first camera move, so that move always triggers clustering.
     */
    public CameraPosition lastCameraPosition;
    public final MarkerGroup clusterMarkers;
    public final MarkerGroup markers;
    public ClusterViewRenderer clusterRenderer;
    public ClusterTask clusterTask;
    public ClusterItemRenderer itemRenderer;
    public ClusterEventListener primaryCollection;
    public ClusterEventListener secondaryCollection;
    public final MarkerRegistry registry;
    /**
     * Its write lock makes cancelling and replacing clusterTask one step for concurrent callers.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public MapCameraController(Context context, MapHandle map, MarkerRegistry registry) {
        this.map = map;
        this.registry = registry;
        this.clusterMarkers = new MarkerGroup(registry);
        this.markers = new MarkerGroup(registry);
        this.clusterRenderer = new DefaultClusterViewRenderer(context, map, this);

        NonHierarchicalDistanceBasedAlgorithm<MapMarker> baseAlgorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
        CachingClusterAlgorithm cachingAlgorithm = new CachingClusterAlgorithm(baseAlgorithm);
        ScreenClusterAlgorithm screenAlgorithm = new ScreenClusterAlgorithm(0);
        // The caching algorithm is set as the delegate right after construction, so the screen
        // algorithm has its inner algorithm before the first cluster run.
        screenAlgorithm.wrappedAlgorithm = cachingAlgorithm;
        this.algorithm = screenAlgorithm;
        this.clusterTask = new ClusterTask(this, 0);
        this.clusterRenderer.initialize();
    }

    public final void cluster() {
        this.lock.writeLock().lock();
        try {
            this.clusterTask.cancel(true);
            // An AsyncTask can run only once, so each run needs a new instance; the old one is
            // cancelled with interruption allowed.
            this.clusterTask = new ClusterTask(this, 0);
            this.clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{map.getCameraPosition().zoom});
        } finally {
            this.lock.writeLock().unlock();
        }
    }
    @Override
    public final void addItem(MapMarker marker) {
        this.registry.addItem(marker);
    }
    @Override
    public final boolean removeItem(MapMarker marker) {
        return this.registry.removeItem(marker);
    }
    @Override
    public final void onCameraMove() {
        ClusterViewRenderer current = this.clusterRenderer;
        if (current instanceof CameraMoveListener) {
            ((CameraMoveListener) current).onCameraMove();
        }
        this.map.getCameraPosition();
        this.algorithm.getClass();
        // Only clusters again when the zoom level has changed since the last run.
        CameraPosition position = this.lastCameraPosition;
        if (position == null || position.zoom != this.map.getCameraPosition().zoom) {
            this.lastCameraPosition = this.map.getCameraPosition();
            cluster();
        }
    }
}
