/*
 * Rebuilds a DataHolder from a safe-parcel encoded Parcel: it walks tagged fields up to the end
 * offset, builds the holder from them, and calls zad on it before handing it back; newArray
 * supplies typed arrays.
 */
package qualatra.parcel2;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        // Ids 1 to 4 fill the string array, cursor windows, int and bundle; id 1000 is an int
        // passed as the constructor's first argument; other ids are skipped, and absent ones stay
        // null or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(header);
            if (v == 1) {
                strArr = SafeParcelReader.createStringArray(parcel, header);
            } else if (v == 2) {
                cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (v == 3) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (v == 4) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (v != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the end offset, before any object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(i2, strArr, cursorWindowArr, i, bundle);
        dataHolder.zad();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
