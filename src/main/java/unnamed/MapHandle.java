/*
 * Holds a map camera position and notifies one optional listener each time moveCamera replaces it.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the map view's handle (the map itself needs the maps service on a device): it keeps
 * the camera position and tells its listener when the camera moves.
 */
public final class MapHandle {
    private CameraPosition cameraPosition;
    /**
     * Only one listener is kept: setting another replaces it, and setting null stops
     * notifications.
     */
    private CameraMoveListener listener;

    public MapHandle(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraMoveListener(CameraMoveListener listener) {
        this.listener = listener;
    }

    public void moveCamera(CameraPosition position) {
        cameraPosition = position;
        // The position is stored before the listener runs, so getCameraPosition called inside
        // onCameraMove already returns the new position.
        if (listener != null) listener.onCameraMove();
    }
}
