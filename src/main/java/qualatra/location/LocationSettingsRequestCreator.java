/*
 * Decodes a LocationSettingsRequest from a SafeParcel. Id 1 is a typed list built with
 * LocationRequest.CREATOR, ids 2 and 3 are booleans, and id 5 is a nested zzbj; id 4 and any other
 * id are skipped. The loop stops at the position from validateObjectHeader, and ensureAtEnd throws
 * if reading did not end exactly there.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // When fields are absent, the list and the nested object stay null and both flags stay
        // false; these values go to the constructor unchanged.
        ArrayList requests = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        zzbj requestInfo = null;
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                requestInfo = SafeParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, requestInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
