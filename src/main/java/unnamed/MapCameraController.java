package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MapCameraController implements CameraMoveListener, MarkerItemHandler, MarkerItemCallback {
    public final ScreenClusterAlgorithm animator;
    public final MapHandle settings;
    public CameraPosition lastCameraPosition;
    public final MarkerGroup clusterManager;
    public final MarkerGroup markerManager;
    public ClusterViewRenderer delegate;
    public ClusterTask animationTask;
    public ClusterItemRenderer renderer;
    public ClusterEventListener primaryCollection;
    public ClusterEventListener secondaryCollection;
    public final MarkerRegistry googleMap;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public MapCameraController(Context context, MapHandle settings, MarkerRegistry googleMap) {
        this.settings = settings;
        this.googleMap = googleMap;
        this.clusterManager = new MarkerGroup(googleMap);
        this.markerManager = new MarkerGroup(googleMap);
        this.delegate = new DefaultClusterViewRenderer(context, settings, this);

        NonHierarchicalDistanceBasedAlgorithm<MapMarker> baseAlgorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
        CachingClusterAlgorithm cachingAlgorithm = new CachingClusterAlgorithm(baseAlgorithm);
        ScreenClusterAlgorithm screenAlgorithm = new ScreenClusterAlgorithm(0);
        screenAlgorithm.wrappedAlgorithm = cachingAlgorithm;
        this.animator = screenAlgorithm;
        this.animationTask = new ClusterTask(this, 0);
        this.delegate.initialize();
    }

    public final void restartAnimation() {
        ReentrantReadWriteLock lock = this.lock;
        ((ReadWriteLock) lock).writeLock().lock();
        try {
            this.animationTask.cancel(true);
            this.animationTask = new ClusterTask(this, 0);
            this.animationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{settings.getCameraPosition().zoom});
        } finally {
            ((ReadWriteLock) lock).writeLock().unlock();
        }
    }
    @Override
    public final void addItem(MapMarker marker) {
        this.googleMap.addItem(marker);
    }
    @Override
    public final boolean removeItem(MapMarker marker) {
        return this.googleMap.removeItem(marker);
    }
    @Override
    public final void onCameraMove() {
        ClusterViewRenderer current = this.delegate;
        if (current instanceof CameraMoveListener) {
            ((CameraMoveListener) current).onCameraMove();
        }
        this.settings.getCameraPosition();
        this.animator.getClass();
        // Only restart when the zoom level has changed since the last run.
        CameraPosition position = this.lastCameraPosition;
        if (position == null || position.zoom != this.settings.getCameraPosition().zoom) {
            this.lastCameraPosition = this.settings.getCameraPosition();
            restartAnimation();
        }
    }
}
