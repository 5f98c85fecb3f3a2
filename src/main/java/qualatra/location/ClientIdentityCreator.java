/*
 * Rebuilds a zzbj from a SafeParcel. Three string fields with ids 1, 2 and 5 are read in whatever
 * order they appear, unknown ids are skipped, and reading must finish exactly at the header's end
 * position.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.zzbj;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Constructor order differs from id order: id 5 is passed first, then ids 1 and 2. Each
        // defaults to an empty string when it is missing.
        String first = "";
        String second = "";
        String third = "";
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                third = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new zzbj(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbj[size];
    }
}
