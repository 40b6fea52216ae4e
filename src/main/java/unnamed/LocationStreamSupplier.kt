/*
 * Builds RxJava location streams for one of three pipelines picked by kind, and exposes them as a
 * no-argument function. Kind 0 combines the last known location with a location request fired
 * every 10 seconds. Kinds 1 and 2 merge live location updates with a filtered last known location,
 * then prepare, switchMap, filter, map and throttle them to one per minute. Each step is a
 * function from NearestActionSteps, PrimaryMapLocationSteps or SecondaryMapLocationSteps, wrapped
 * together with a kind number.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

/**
 * Builds a location based stream; [kind] selects which of the three stream variants is created.
 */
class LocationStreamSupplier(
    val locationUseCase: GetLocationUseCase,
    val lastLocationUseCase: GetLastLocationUseCase,
    val kind: Int
) : () -> Observable<*> {

    /**
     * Defaults kind to 0, the branch built from NearestActionSteps.
     */
    constructor(
        locationUseCase: GetLocationUseCase,
        lastLocationUseCase: GetLastLocationUseCase
    ) : this(locationUseCase, lastLocationUseCase, 0)

    /**
     * Each call builds a new chain; only the two use cases are shared between calls.
     */
    fun createStream(): Observable<*> {
        return when (kind) {
            0 -> {
                // Last known location first, then locations polled every 10 seconds
                val lastLocationActions = MappedSingle(
                    lastLocationUseCase.buildUseCaseSingle(),
                    KindFunctionWrapper(6, NearestActionSteps.lastLocationMapper),
                    1
                ).toObservable()
                // interval emits at once and then every 10 seconds, and each tick becomes a
                // location request. switchMap drops the previous inner stream when a newer
                // prepared value arrives.
                val locationActions = FilteredObservable(
                    TransformedObservable(
                        Observable.interval(0L, 10L, TimeUnit.SECONDS, Schedulers.computation())
                            .flatMap(KindFunctionWrapper(7, LocationRequestLambda(locationUseCase, 1))),
                        KindFunctionWrapper(8, NearestActionSteps.locationPreparer),
                        3
                    ).switchMap(KindFunctionWrapper(9, NearestActionSteps.locationSelector)),
                    KindFunctionWrapper(16, NearestActionSteps.actionFilter),
                    0
                ).throttleFirst(1L, TimeUnit.MINUTES)
                // Only the polled branch is throttled and moved to the main thread.
                // distinctUntilChanged then emits one copy when the last-location result equals
                // the next item.
                Observable.merge(
                    lastLocationActions,
                    SchedulerExtensions.observeOn(locationActions, MainThreadSchedulers.mainThread())
                ).distinctUntilChanged()
            }
            // The last known location joins the live updates only if lastLocationFilter accepts
            // it; otherwise MaybeFilter completes empty and adds nothing.
            1 -> {
                val locations = Observable.merge(
                    locationUseCase.buildUseCaseObservable(),
                    MaybeFilter(
                        lastLocationUseCase.buildUseCaseSingle(),
                        KindFunctionWrapper(19, PrimaryMapLocationSteps.lastLocationFilter),
                        1
                    ).toObservable()
                )
                val selected = TransformedObservable(
                    locations,
                    KindFunctionWrapper(18, PrimaryMapLocationSteps.locationPreparer),
                    3
                ).switchMap(KindFunctionWrapper(19, LastLocationMapper(lastLocationUseCase, 0)))
                // throttleFirst passes the first item and drops the rest for one minute. For
                // example, items at 0 s, 20 s and 70 s let 0 s and 70 s through.
                val throttled = TransformedObservable(
                    FilteredObservable(
                        selected,
                        KindFunctionWrapper(20, PrimaryMapLocationSteps.locationFilter),
                        0
                    ),
                    KindFunctionWrapper(20, PrimaryMapLocationSteps.locationMapper),
                    1
                ).throttleFirst(1L, TimeUnit.MINUTES)
                // The coordinates updater is applied after the throttle, so it runs at most once
                // per minute.
                ObserveOnHelper.observeOnMainThread(
                    "mainThread()",
                    TransformedObservable(
                        throttled,
                        KindFunctionWrapper(21, PrimaryMapLocationSteps.userMapCoordinatesUpdater),
                        1
                    )
                )
            }
            else -> {
                // Same shape as kind 1, but uses SecondaryMapLocationSteps and LastLocationMapper
                // with 1.
                val locations = Observable.merge(
                    locationUseCase.buildUseCaseObservable(),
                    MaybeFilter(
                        lastLocationUseCase.buildUseCaseSingle(),
                        KindFunctionWrapper(25, SecondaryMapLocationSteps.lastLocationFilter),
                        1
                    ).toObservable()
                )
                val selected = TransformedObservable(
                    locations,
                    KindFunctionAdapter(1, SecondaryMapLocationSteps.locationPreparer),
                    3
                ).switchMap(KindFunctionAdapter(2, LastLocationMapper(lastLocationUseCase, 1)))
                val throttled = TransformedObservable(
                    FilteredObservable(
                        selected,
                        KindFunctionWrapper(26, SecondaryMapLocationSteps.locationFilter),
                        0
                    ),
                    KindFunctionAdapter(3, SecondaryMapLocationSteps.locationMapper),
                    1
                ).throttleFirst(1L, TimeUnit.MINUTES)
                ObserveOnHelper.observeOnMainThread(
                    "mainThread()",
                    TransformedObservable(
                        throttled,
                        KindFunctionAdapter(4, SecondaryMapLocationSteps.userMapCoordinatesUpdater),
                        1
                    )
                )
            }
        }
    }

    /**
     * Every kind delegates to createStream, which makes the actual choice.
     */
    override fun invoke(): Observable<*> {
        return when (kind) {
            0 -> createStream()
            1 -> createStream()
            else -> createStream()
        }
    }
}
