/*
 * Turns the outcome of a location settings check into one LocationResponseType for the stored
 * callback. Success reports LOCATION_ENABLED, and a failure carrying an ApiException maps to
 * LOCATION_DISABLED or PERMISSIONS_ERROR as below.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ru.galnelio.domain.entity.location.LocationResponseType;

public final class LocationSettingsCallback implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationHost host;
    public final LocationListener2 callback;

    @Override
    // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<LocationSettingsResponse> task) {
        LocationListener2 callback = this.callback;
        LocationHost provider = this.host;
        try {
            // getResult throws the ApiException itself when the task failed with one; other
            // failures are not caught here.
            LocationSettingsResponse result = task.getResult(ApiException.class);
            callback.onResult(LocationResponseType.LOCATION_ENABLED);
        } catch (ApiException e) {
            // Only status 6 is treated as resolvable and cast to ResolvableApiException; every
            // other status is reported as PERMISSIONS_ERROR.
            if (e.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(ActivityLifecycleTracker.Companion.getResumedActivity(), 54);
                    // Reported as soon as the resolution screen is started, before the user
                    // answers it; any exception while starting it becomes PERMISSIONS_ERROR
                    // instead.
                    callback.onResult(LocationResponseType.LOCATION_DISABLED);
                } catch (Exception e2) {
                    callback.onResult(LocationResponseType.PERMISSIONS_ERROR);
                }
            } else {
                callback.onResult(LocationResponseType.PERMISSIONS_ERROR);
            }
        }
    }

    public LocationSettingsCallback(LocationHost provider, LocationListener2 callback) {
        this.host = provider;
        this.callback = callback;
    }
}
