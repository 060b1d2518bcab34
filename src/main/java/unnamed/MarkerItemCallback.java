package unnamed;

/** Callbacks on the marker items of a clustered map. */
public interface MarkerItemCallback {
}
