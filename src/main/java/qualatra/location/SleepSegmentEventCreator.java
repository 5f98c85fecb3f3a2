package qualatra.location;

import android.os.Parcel;
import android.os.Parcelable;

import qualatra.safeparcel.ParcelReader;

import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// All fields default to 0 when absent, including start and end.
		int endPosition = ParcelReader.validateObjectHeader(parcel), c = 0, status = 0, day = 0;
		long start = 0, end = 0;
		while (parcel.dataPosition() < endPosition) {
			int header = ParcelReader.readHeader(parcel);
			// Fields 1 and 2 are longs and fields 3 to 5 are ints. Unknown ids are skipped, and a
			// repeated id keeps the last value.
			switch(ParcelReader.getFieldId(header)) {
				case 1:
					start = ParcelReader.readLong(parcel, header);
					break;
				case 2:
					end = ParcelReader.readLong(parcel, header);
					break;
				case 3:
					c = ParcelReader.readInt(parcel, header);
					break;
				case 4:
					status = ParcelReader.readInt(parcel, header);
					break;
				case 5:
					day = ParcelReader.readInt(parcel, header);
					break;
				default:
					ParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, endPosition);
		// Constructor order matches field ids 1 to 5.
		return new SleepSegmentEvent(start, end, c, status, day);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SleepSegmentEvent[size];
	}
}
