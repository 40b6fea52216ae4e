/*
 * Runs the location permission use case for one of two state and action pairs chosen by kind,
 * replacing its result with a no-op action delivered on the Android main thread.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase

// kind 0 serves the map store, any other value the map-lite store
class RequestLocationPermissionFunction(
  val useCase: RequestLocationPermissionUseCase,
  val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(state: Any?, action: Any?): Any {
    // Запрашиваем разрешение на геолокацию
    return when (kind) {
      0 -> {
        // A state or action of the other pair throws ClassCastException here; otherwise neither
        // value is used.
        state as MapState
        action as MapAction
        useCase(NoParams)
          .map { MapAction.None }
          .observeOn(mainThread()) as Single<MapAction>
      }
      else -> {
        state as MapLiteState
        action as MapLiteAction
        useCase(NoParams)
          .map { MapLiteAction.Ignore }
          .observeOn(mainThread()) as Single<MapLiteAction>
      }
    }
  }
}
