/*
 * An immutable clustering item with only a position and a title; without equals or hashCode, sets
 * such as MarkerRegistry's tell markers apart by identity, so two markers with the same position
 * and title are distinct.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/** An item shown on the map at a position, with a title; it has no snippet or z-index of its own. */
public final class MapMarker implements ClusterItem {
    private final LatLng position;
    private final String title;

    public MapMarker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * No marker of this class ever has a snippet.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * No per-item z-index is ever given.
     */
    @Override
    public Float getZIndex() {
        return null;
    }
}
