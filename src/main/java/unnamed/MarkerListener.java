/*
 * Marker interface that adds nothing to MarkerCallback.
 */
package unnamed;

public interface MarkerListener extends MarkerCallback {
}
