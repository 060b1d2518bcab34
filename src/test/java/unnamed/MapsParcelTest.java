/*
 * Tests two map features under Robolectric. LatLngParcelable is written to and read back from a
 * Parcel, and MapCameraController regroups markers as the camera zoom changes. The controller is
 * registered as the map's camera-move listener and runs clustering as a ClusterTask. settle waits
 * for that task and then drains the main looper, so the shown cluster and marker lists have been
 * updated before they are checked.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsParcelTest {

    @Test
    public void latLngParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new LatLngParcelable(new LatLng(1.5, -2.25), "place", null).writeToParcel(parcel, 0);
        // The read position is rewound to the start before the creator reads. The parcel is
        // recycled only after the read.
        parcel.setDataPosition(0);
        LatLngParcelable back = LatLngParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(new LatLng(1.5, -2.25), back.latLng);
        assertEquals("place", back.placeId);
        // A null label survives the round trip as null.
        assertNull(back.label);
    }

    @Test
    public void markerClustersFollowZoom() throws Exception {
        MapHandle map = new MapHandle(camera(2));
        MapCameraController controller = new MapCameraController(RuntimeEnvironment.getApplication(), map, new MarkerRegistry());
        map.setOnCameraMoveListener(controller);
        // Points a and b are 0.05 degrees of longitude apart, close enough to share a cluster at
        // low zoom.
        LatLng a = new LatLng(10, 10), b = new LatLng(10, 10.05);
        MapMarker far = new MapMarker(new LatLng(-40, 100), "far");
        controller.addItem(new MapMarker(a, "a"));
        controller.addItem(new MapMarker(b, "b"));
        controller.addItem(far);
        // removeItem returns true for a marker that was added, so only a and b remain to be
        // clustered.
        assertTrue(controller.removeItem(far));

        map.moveCamera(camera(2));
        settle(controller);
        // At zoom 2, a and b show as one cluster marker and no single markers are shown.
        assertEquals(1, controller.clusterMarkers.shown.size());
        assertEquals(Collections.emptyList(), controller.markers.shown);
        ClusterTask task = controller.clusterTask;
        // Moving again to the same zoom keeps the same clusterTask, so no new clustering run
        // starts.
        map.moveCamera(camera(2));
        assertSame(task, controller.clusterTask);

        // At zoom 18 the cluster splits, and a and b are shown as their own markers.
        map.moveCamera(camera(18));
        settle(controller);
        assertEquals(Collections.emptyList(), controller.clusterMarkers.shown);
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(controller.markers.shown));
    }

    private static CameraPosition camera(float zoom) {
        return new CameraPosition(new LatLng(10, 10), zoom, 0, 0);
    }

    private static void settle(MapCameraController controller) throws Exception {
        // get blocks until clustering finishes. Results posted to the main looper are applied only
        // by the idle call that follows.
        controller.clusterTask.get();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
