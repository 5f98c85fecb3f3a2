/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel. createFromParcel reads tagged fields until
 * the end offset given by the object header. Field 1 becomes the version code, field 2 a string
 * label and field 3 an int value, and any other id is skipped. newArray supplies typed arrays for
 * the Parcelable machinery.
 */
package qualatra.diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel data) {
        int end = SafeParcelReader.validateObjectHeader(data);
        int versionCode = 0;
        String label = null;
        int value = 0;
        // Fields may arrive in any order or not at all, and a missing field keeps its default of
        // 0, null or 0.
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(data, header);
                    } else {
                        value = SafeParcelReader.readInt(data, header);
                    }
                } else {
                    label = SafeParcelReader.createString(data, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(data, header);
            }
        }
        // Checks that reading stopped exactly at the header's end offset before the entity is
        // built.
        SafeParcelReader.ensureAtEnd(data, end);
        return new FavaDiagnosticsEntity(versionCode, label, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
