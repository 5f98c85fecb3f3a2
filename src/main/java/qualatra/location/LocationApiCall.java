/*
 * Binds every subclass call to LocationServices.API and the given client, and fixes the second
 * type parameter to zzaz, so a subclass chooses only its Result type.
 */
package qualatra.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.location.LocationServices;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaz;

/**
 * Base class for calls made through the location API.
 */
public abstract class LocationApiCall<R extends Result>
    extends BaseImplementation.ApiMethodImpl<R, zzaz> {

    public LocationApiCall(GoogleApiClient googleApi) {
        super(LocationServices.API, googleApi);
    }
}
