/*
 * Builds the location-settings flow for the map screen (index 0) or its lite variant (any other
 * index). It takes the first location-enabled flag and hands it to a settings-check step, then
 * returns the resulting single with the scheduling helper applied against the main thread. The
 * state and action arguments are only cast, which checks their types; their values are not read.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase

class LocationSettingsLambda(
        private val checkLocationEnableUseCase: CheckLocationEnableUseCase,
        private val requestLocationSettingsUseCase: RequestLocationSettingsUseCase,
        private val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(s: Any?, a: Any?): Any? = when(index) {
        0 -> {
            s as MapState
            a as MapAction
            val single = FlatMappedObservable(
                    checkLocationEnableUseCase.buildUseCaseObservable().firstOrError(),
                    FunctionAdapter(9) { LocationSettingsCheckLambda(requestLocationSettingsUseCase, 0)(it as Boolean) },
                    1)
            SchedulerExtensions.applyComputationOnUiSingle(single, MainSchedulers.mainThread())
        }
        else -> {
            s as MapLiteState
            a as MapLiteAction
            val single = FlatMappedObservable(
                    checkLocationEnableUseCase.buildUseCaseObservable().firstOrError(),
                    FunctionAdapter(27) { LocationSettingsCheckLambda(requestLocationSettingsUseCase, 1)(it as Boolean) },
                    1)
            SchedulerExtensions.applyComputationOnUiSingle(single, MainSchedulers.mainThread())
        }
    }
}
