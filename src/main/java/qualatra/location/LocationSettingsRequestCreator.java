package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import qualatra.safeparcel.ParcelReader;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: requests and requestInfo stay null and both flags stay
        // false. The constructor receives these as they are.
        ArrayList requests = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        zzbj requestInfo = null;
        while (parcel.dataPosition() < endPosition) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Field 4 is skipped like any unknown id. If a field id repeats, the last value read
            // wins.
            if (fieldId == 1) {
                requests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 2) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // Field 5 is a nested zzbj read through its own CREATOR, so it must match
                // ClientIdentityCreator's layout.
                requestInfo = ParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, endPosition);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, requestInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
