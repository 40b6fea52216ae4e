/*
 * Given a timestamp, decides whether to resync map objects for one city and returns the resulting
 * Completable. When a sync is due it first saves the city as authorized, then runs the map-object
 * sync for that city ID. The outcome then passes through two worker lambdas bound to the same ID.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

internal class SyncCityFlow(val worker: MapObjectsSyncWorker, val city: City) : (Long) -> Completable {

    override fun invoke(time: Long): Completable {
        // Shifts the given time back by five seconds (5000 ms) before comparing.
        val currentTime = time.minus(5.seconds.inWholeMilliseconds)
        // For example, with now at 100000 and a period of 60000 the cutoff is 40000, so any given
        // time above 45000 skips the sync.
        val period = (worker.timeManager.currentTimeMillis() - city.features.sync.period)

        // Skips the sync while the given time still lies within the sync period
        return if (currentTime > period) {
            EmptyCompletable.INSTANCE

        } else {
            val selectedCityId = city.cityId
            // The city save comes first and the map-object sync is chained after it with andThen.
            CompletableOperator(
                ObservableOp(
                    worker.saveAuthorizedCityUseCase.saveCity(selectedCityId).andThen(
                        worker.syncMapObjectsUseCase
                            .buildUseCaseObservable(
                                SessionHolder(
                                    HandleData(CityModule),
                                    selectedCityId
                                )
                            )
                    )
                        .andThen(CallableSingle(StaticCallable(15), 0)),
                    LambdaFunction(26, MapObjectsSyncLambda(worker, selectedCityId, 1))
                ),
                LambdaFunction(27, MapObjectsSyncLambda(worker, selectedCityId, 2)),
                2
            )
        }
    }
}
