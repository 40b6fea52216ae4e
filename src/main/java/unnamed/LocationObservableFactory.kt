/*
 * Turns GetLastLocationUseCase's Single into an Observable, with the chain chosen by the variant
 * given at construction. invoke only delegates, so the factory can be passed where a function
 * returning an Observable is expected. Variants 0 and 1 run the same three-step map chain with
 * different lambda sets, convert it to an Observable and attach the main-thread scheduler. Any
 * other variant wraps the Single in a single ObservableMapper with no scheduler. Each call builds
 * a new Single from the use case.
 */
package unnamed

import ru.galnelio.domain.usecase.location.GetLastLocationUseCase

/**
 * Builds the last-location stream; [variant] picks one of three mapping chains.
 */
class LocationObservableFactory(
    val locationUseCase: GetLastLocationUseCase,
    val variant: Int
) : () -> Observable<*> {

    override fun invoke(): Observable<*> {
        return buildLocationObservable()
    }

    fun buildLocationObservable(): Observable<*> {
        // 0 selects LastLocationLambdas and 1 selects CurrentLocationLambdas; every other value,
        // negatives included, takes the fallback branch.
        when (variant) {
            0 -> {
                val single = locationUseCase.buildUseCaseSingle()
                // Each SingleMap wraps the previous one, so unwrapResult runs first, then
                // mapLocation, then mapState.
                val source = SingleMap(
                    single,
                    SingleFunctionAdapter(29, LastLocationLambdas.unwrapResult),
                    1
                )
                val mapped = SingleMap(
                    source,
                    MapFunctionAdapter(10, LastLocationLambdas.mapLocation),
                    0
                )
                val observable = SingleMap(
                    mapped,
                    MapFunctionAdapter(11, LastLocationLambdas.mapState),
                    0
                ).toObservable()
                // The scheduler is attached after toObservable, so it applies to the whole
                // converted chain.
                val scheduler = MainThreadSchedulers.mainThread()
                return ObservableSchedulers.withScheduler(observable, scheduler)
            }
            1 -> {
                val single = locationUseCase.buildUseCaseSingle()
                val source = SingleMap(
                    single,
                    SingleFunctionAdapter(9, CurrentLocationLambdas.unwrapResult),
                    1
                )
                val mapped = SingleMap(
                    source,
                    MapFunctionAdapter(13, CurrentLocationLambdas.mapLocation),
                    0
                )
                val observable = SingleMap(
                    mapped,
                    MapFunctionAdapter(14, CurrentLocationLambdas.mapState),
                    0
                ).toObservable()
                val scheduler = MainThreadSchedulers.mainThread()
                return ObservableSchedulers.withScheduler(observable, scheduler)
            }
            else -> {
                val single = locationUseCase.buildUseCaseSingle()
                // This branch attaches no scheduler, unlike the other two.
                return ObservableMapper(
                    single,
                    MapFunctionAdapter(3, LocationFallbackLambdas.toLocationResult),
                    1
                )
            }
        }
    }
}
