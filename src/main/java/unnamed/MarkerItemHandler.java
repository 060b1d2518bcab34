/*
 * Adds and removes map marker items; MarkerRegistry returns from removeItem whether the item was
 * there.
 */
package unnamed;

/** Takes marker items onto a map and off it. */
public interface MarkerItemHandler {
    void addItem(MapMarker marker);

    boolean removeItem(MapMarker marker);
}
