package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import qualatra.safeparcel.ParcelReader;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.validateObjectHeader(parcel);
        // Six booleans read from field ids 1 to 6, each false when its field is absent.
        boolean first = false;
        boolean second = false;
        boolean third = false;
        boolean fourth = false;
        boolean fifth = false;
        boolean sixth = false;
        while (parcel.dataPosition() < endPosition) {
            int header = ParcelReader.readHeader(parcel);
            // A repeated id keeps the last value read, and ids outside 1 to 6 are skipped.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    fourth = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fifth = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    sixth = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, endPosition);
        // Argument order must follow field ids 1 to 6. Swapping two arguments would silently swap
        // the flags, because all six are booleans.
        return new LocationSettingsStates(first, second, third, fourth, fifth, sixth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
