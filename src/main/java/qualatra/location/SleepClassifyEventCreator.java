/*
 * Decodes a SleepClassifyEvent from a SafeParcel: ids 1 to 7 and 9 are ints, id 8 is a boolean,
 * and unknown ids are skipped by size. The nine values go to the constructor in id order, with the
 * boolean from id 8 eighth and id 9 last.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Every int defaults to 0 and the boolean to false when its id is missing. endPosition
		// shares this declaration but holds the parcel bound, not a field value.
		int endPosition = SafeParcelReader.validateObjectHeader(parcel), f = 0, c = 0, motion = 0, light = 0;
		int accel = 0, device = 0, t = 0, accuracy = 0;
		boolean drivingSpeed = false;
		while (parcel.dataPosition() < endPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 1:
					f = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					c = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					motion = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					light = SafeParcelReader.readInt(parcel, header);
					break;
				case 5:
					accel = SafeParcelReader.readInt(parcel, header);
					break;
				case 6:
					device = SafeParcelReader.readInt(parcel, header);
					break;
				case 7:
					t = SafeParcelReader.readInt(parcel, header);
					break;
				case 8:
					drivingSpeed = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 9:
					accuracy = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, endPosition);
		return new SleepClassifyEvent(f, c, motion, light, accel, device,
				t, drivingSpeed, accuracy);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SleepClassifyEvent[size];
	}
}
