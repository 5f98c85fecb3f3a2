/*
 * Reads a zzbq back out of a Parcel in the SafeParcel field-tagged layout. It validates the object
 * header, then reads tagged fields up to the recorded end, storing ids 1 to 3 and skipping the
 * rest. Finally it checks that reading stopped exactly at that end.
 */
package qualatra.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

public final class ActivityUpdatesRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: an empty string for id 3 and null for the list and
        // the intent.
        String str = "";
        PendingIntent pendingIntent = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                arrayList = SafeParcelReader.createStringList(parcel, header);
            } else if (fieldId == 2) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new zzbq(arrayList, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbq[size];
    }
}
