package unnamed;

/** Occurs when an expected camera is not available. */
public final class MissingCameraException extends Exception {
    public final int cameraId;

    /**
     * Keeps the missing camera's id and chains the IllegalArgumentException as the cause.
     */
    public MissingCameraException(int cameraId, IllegalArgumentException e) {
        super("Expected camera missing from device.", e);
        this.cameraId = cameraId;
    }
}
