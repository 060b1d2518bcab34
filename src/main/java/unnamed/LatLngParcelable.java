/*
 * Holds a coordinate with a place id and label, and writes them in the SafeParcelable layout for
 * passing through an Android Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngParcelable> CREATOR = new ParcelableCreator(12);
    public final LatLng latLng;
    public final String placeId;
    public final String label;

    public LatLngParcelable(LatLng latLng, String placeId, String label) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader so the written
        // length can be recorded. Readers of this parcel find the fields by their numbers, 2 to 4.
        int t = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.latLng, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.placeId, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, t);
    }
}
