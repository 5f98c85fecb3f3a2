/*
 * Rebuilds a SleepSegmentEvent from a SafeParcel. It reads longs for ids 1 and 2 and ints for ids
 * 3 to 5 until the header's end position, skips other ids, and checks that reading ends exactly
 * there.
 */
package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Missing fields stay 0, so an object with an empty body yields SleepSegmentEvent(0, 0, 0,
		// 0, 0).
		int endPosition = SafeParcelReader.validateObjectHeader(parcel), c = 0, status = 0, day = 0;
		long start = 0, end = 0;
		while (parcel.dataPosition() < endPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
				case 1:
					start = SafeParcelReader.readLong(parcel, header);
					break;
				case 2:
					end = SafeParcelReader.readLong(parcel, header);
					break;
				case 3:
					c = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					status = SafeParcelReader.readInt(parcel, header);
					break;
				case 5:
					day = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, endPosition);
		return new SleepSegmentEvent(start, end, c, status, day);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SleepSegmentEvent[size];
	}
}
