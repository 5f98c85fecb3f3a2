package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import qualatra.safeparcel.ParcelReader;

import com.google.android.gms.location.zzbj;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.validateObjectHeader(parcel);
        // When a field is absent, it stays an empty string, not null.
        String first = "";
        String second = "";
        String third = "";
        // Field 5 fills the first constructor argument, 1 the second and 2 the third. Any other id
        // is skipped, and a repeated id keeps the last value.
        while (parcel.dataPosition() < endPosition) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                second = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                third = ParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                first = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, endPosition);
        return new zzbj(first, second, third);
    }

    /**
     * Elements start null; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        return new zzbj[size];
    }
}
