/*
 * Callback that the map calls after each camera movement, with no arguments.
 */
package unnamed;

/** Told when the map's camera has moved. */
public interface CameraMoveListener {
    void onCameraMove();
}
