/*
 * Lets a caller read the current Parcelable state and hand a Parcelable back to be stored.
 */
package qualatra.state2;

import android.os.Parcelable;

public interface ParcelCallback {
    Parcelable currentParcelable();

    void store(Parcelable hideTimeList);
}
