package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A Parcelable written in the safe-parcel format: numbered fields inside an object header. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
