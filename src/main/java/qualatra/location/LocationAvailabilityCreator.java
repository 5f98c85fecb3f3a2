/*
 * Decodes a zzbo from a SafeParcel. It walks field headers up to the end position returned by
 * validateObjectHeader, reading ints for ids 1 and 2 and longs for ids 3 and 4, then builds the
 * object from those four values in id order.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.zzbo;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields keep these defaults: 1 for ids 1 and 2 and -1 for ids 3 and 4. A parcel
        // holding only id 3 with value 5 therefore yields zzbo(1, 1, 5, -1).
        int endPosition = SafeParcelReader.validateObjectHeader(parcel), serial = 1, earthsCount = 1;
        long locProvidersMask = -1, timeOfMostRecentInput = -1;
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    serial = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    earthsCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    locProvidersMask = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    timeOfMostRecentInput = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new zzbo(serial, earthsCount, locProvidersMask, timeOfMostRecentInput);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbo[size];
    }
}
