package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** One collection of markers on the registry's map: the positions it shows. */
public final class MarkerGroup {
    public final List<LatLng> shown = new ArrayList<>();

    public MarkerGroup(MarkerRegistry map) {
    }
}
