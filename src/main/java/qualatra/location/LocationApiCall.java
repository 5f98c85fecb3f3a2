package qualatra.location;

import qualatra.api.ApiClient;
import qualatra.api.ApiResult;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaz;

/**
 * Base class for calls made through the location API.
 */
public abstract class LocationApiCall<R extends ApiResult>
    extends BaseImplementation.ApiMethodImpl<R, zzaz> {

    /**
     * Every call is tied to LocationApis.API through the given client; subclasses choose only the
     * result type.
     */
    public LocationApiCall(ApiClient googleApi) {
        super(LocationApis.API, googleApi);
    }
}
