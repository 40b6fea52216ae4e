package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.location.LocationPermissionStatus

/**
 * What a location permission check (true = granted) becomes in each store of the map feature
 * (LocationPermissionLambda): the map's PermissionGranted/PermissionDenied, the light map's
 * GpsPermissionGrantMapAction/GpsPermissionDeniedMapAction, and for the nearest panel a stream of
 * one LocationPermissionChecked (a LocationPermissionResult would run its check again, without end).
 */
object PermissionResultMappers {

    @JvmField
    val toMapAction: (Any?) -> Any? = { granted -> if (granted as Boolean) PermissionGranted else PermissionDenied }

    @JvmField
    val toMapLiteAction: (Any?) -> Any? = { granted ->
        if (granted as Boolean) GpsPermissionGrantMapAction else GpsPermissionDeniedMapAction
    }

    @JvmField
    val toNearestResult: (Any?) -> Any? = { granted ->
        Observable.just(
            LocationPermissionChecked(
                if (granted as Boolean) LocationPermissionStatus.GRANT else LocationPermissionStatus.DENIED
            )
        )
    }
}
