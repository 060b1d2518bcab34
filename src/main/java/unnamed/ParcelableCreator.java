/*
 * Rebuilds objects from a safe parcel. Only kind 12 is supported: it reads a LatLng, a place id
 * and a label, and builds a LatLngParcelable from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

/** Reads safe-parcelled objects back, by kind: 12 is a LatLngParcelable. */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Any other kind fails at once, before the parcel is read.
        if (kind != 12) throw Failures.unexpected(kind);
        // Reads the object header and returns the data position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String placeId = null;
        String label = null;
        // Fields may come in any order or be absent; a field never seen stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: placeId = SafeParcelReader.createString(parcel, header); break;
                case 4: label = SafeParcelReader.createString(parcel, header); break;
                // Unknown field ids are skipped by their recorded size, so extra fields are passed
                // over instead of failing the read.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the loop stopped anywhere but exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) new LatLngParcelable(latLng, placeId, label);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        // Arrays are always LatLngParcelable arrays, whatever the kind.
        return (T[]) new LatLngParcelable[size];
    }
}
