/*
 * Builds a new reactive chain from the use case's actualCity on each call, mapped by a function
 * that the qualifier picks. Most branches turn actualCity into a Maybe, map it, and pass it to
 * RxThreading.withMainThread. Branch 2 maps the stream with no threading at all. Branches 3 and 4
 * map twice around firstElement() and then apply applyIoOnUiSingle with the main-thread scheduler.
 * Branch 5 subscribes on io and observes on the main thread before it adds callbacks and a final
 * map.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.domain.usecase.city.GetActualCityUseCase

/**
 * The result is typed Any, so the caller has to cast it to match the qualifier it passed in.
 */
class CityStateSupplier(val getActualCityUseCase: GetActualCityUseCase, val qualifier: Int) : () -> Any? {

    // qualifier selects which mapping of the actual city this shared supplier builds
    override fun invoke(): Any {
        // Qualifiers 1, 6, 8 and every unlisted value all use ConfigErrorMapper.toVehicleColor.
        // They differ only in the first MapFunctionAdapter argument: 7, 4, 14 and 0.
        return when (qualifier) {
            0 -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(28, cityLoaded),
                    1
                )
            )
            1 -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(7, ConfigErrorMapper.toVehicleColor),
                    1
                )
            )
            // This is the only branch with no scheduler or main-thread wrapper, and it keeps
            // actualCity as is, without toMaybe().
            2 -> MapOperator(
                getActualCityUseCase.actualCity,
                MapFunctionAdapter(25, ActionTypes.toEvacuationEnabled),
                1
            )
            // firstElement() keeps only the first value from the inner map, so the outer map runs
            // at most once per subscription.
            3 -> RxScheduling.applyIoOnUiSingle(
                MapOperator(
                    MapOperator(
                        getActualCityUseCase.actualCity,
                        MapFunctionAdapter(14, ResultMapper.cachedMapper27),
                        1
                    ).firstElement(),
                    MapFunctionAdapter(15, ResultMapper.cachedMapper28),
                    1
                ),
                MainThreadSchedulers.mainThread()
            )
            4 -> RxScheduling.applyIoOnUiSingle(
                MapOperator(
                    MapOperator(
                        getActualCityUseCase.actualCity,
                        MapFunctionAdapter(18, ResultMapper7.toPlacesEnabled),
                        1
                    ).firstElement(),
                    MapFunctionAdapter(19, ResultMapper7.toPlacesEnabledUpdated),
                    1
                ),
                MainThreadSchedulers.mainThread()
            )
            // Here threading is set on actualCity itself, before CallbackObservable, rather than
            // by a wrapper around the whole chain as in the other branches.
            5 -> MapOperator(
                CallbackObservable(
                    getActualCityUseCase.actualCity
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadSchedulers.mainThread()),
                    NoOpCallbacks.EMPTY,
                    MapFunctionAdapter(19, CityCallbacks.onCityLoaded),
                    0
                ),
                MapFunctionAdapter(21, ResultMapper7.toCityConfigAction),
                1
            )
            6 -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(4, ConfigErrorMapper.toVehicleColor),
                    1
                )
            )
            7 -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(28, CityParkingFunction.cityAccountCount),
                    1
                )
            )
            8 -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(14, ConfigErrorMapper.toVehicleColor),
                    1
                )
            )
            else -> RxThreading.withMainThread(
                "mainThread()",
                MapOperator(
                    getActualCityUseCase.actualCity.toMaybe(),
                    MapFunctionAdapter(0, ConfigErrorMapper.toVehicleColor),
                    1
                )
            )
        }
    }
}
