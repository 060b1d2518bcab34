package unnamed;

/** Callbacks on the markers of a map. */
public interface MarkerCallback {
}
