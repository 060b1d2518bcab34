package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngParcelable> CREATOR = new ParcelableCreator(12);
    public final LatLng latitude;
    public final String longitude;
    public final String label;

    public LatLngParcelable(LatLng latLng, String str, String str2) {
        this.latitude = latLng;
        this.longitude = str;
        this.label = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int t = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.latitude, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.longitude, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, t);
    }
}
