/*
 * Keeps the list of positions a marker collection shows; the registry passed to the constructor is
 * not kept.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a collection of markers drawn on the map (the map needs a device): the positions it shows. */
public final class MarkerGroup {
    /**
     * Public and mutable: callers add and read positions directly, with no locking.
     */
    public final List<LatLng> shown = new ArrayList<>();

    public MarkerGroup(MarkerRegistry map) {
    }
}
