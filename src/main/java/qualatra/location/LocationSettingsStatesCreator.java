/*
 * Reads six booleans from a SafeParcel into a LocationSettingsStates, mapping field ids 1 to 6
 * onto the constructor's six arguments in order. Headers are read one at a time until the end
 * position from validateObjectHeader. Ids outside 1 to 6 are skipped, and ensureAtEnd confirms
 * reading finished at that end.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Every flag defaults to false, so a parcel holding only id 4 set to true gives (false,
        // false, false, true, false, false).
        boolean first = false;
        boolean second = false;
        boolean third = false;
        boolean fourth = false;
        boolean fifth = false;
        boolean sixth = false;
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new LocationSettingsStates(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
