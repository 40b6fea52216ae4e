/*
 * Builds a Single that waits on two stored streams together. The first is the sync info for
 * params, passed through syncInfoFilter and syncInfoMapper. The second is the stored GeoJsonRealm
 * collection, observed through the realm provider. combineLatest pairs the newest values from both
 * streams, combinedFilter checks each pair, and FirstElementSingle wraps the result.
 */
package ru.galnelio.domain.usecase.mapitem

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import javax.inject.Inject
import ru.galnelio.data.model.geojson.GeoJsonRealm
import unnamed.CombineFunction
import unnamed.FilteredFlowable
import unnamed.FilteredObservable
import unnamed.FirstElementSingle
import unnamed.FunctionWrapper
import unnamed.MapItemsQuery
import unnamed.MapItemsRepository
import unnamed.MapItemsRepositoryImpl
import unnamed.MappedFlowable
import unnamed.PredicateWrapper
import unnamed.RealmProvider
import unnamed.SyncInfoRepository
import unnamed.SyncInfoRepositoryImpl
import unnamed.UseCase
import unnamed.UseCaseFunctions

class WaitUntilGeoJsonHaveSavedUseCase @Inject constructor(
    val mapItemsRepository: MapItemsRepository,
    val syncInfoRepository: SyncInfoRepository
) : UseCase() {

    fun waitForGeoJsonSaved(params: String): Single<*> {
        // This cast, and the one to MapItemsRepositoryImpl, throws ClassCastException if any other
        // implementation is injected.
        val syncInfo = (syncInfoRepository as SyncInfoRepositoryImpl).getSyncInfo(params)
        val filteredSyncInfo = FilteredFlowable(syncInfo, PredicateWrapper(0, UseCaseFunctions.syncInfoFilter), 0)
        val syncInfoSource: ObservableSource<*> =
                MappedFlowable(filteredSyncInfo, FunctionWrapper(4, UseCaseFunctions.syncInfoMapper), 0).toObservable()
        val repository = mapItemsRepository as MapItemsRepositoryImpl
        val geoJsonQuery = MapItemsQuery(repository, 1)
        // Emits the sync info together with the stored GeoJSON collection
        val combined = Observable.combineLatest(
                syncInfoSource,
                (repository.realmProvider as RealmProvider).observe(GeoJsonRealm::class.java, geoJsonQuery).toObservable(),
                CombineFunction({ syncInfo: Any?, stored: Any? -> Pair(syncInfo, stored) }, 17)
        )
        // combineLatest emits nothing until both sources have emitted once. After that, each new
        // value on either side gives a new pair with the other side's latest value.
        val filtered = FilteredObservable(combined, PredicateWrapper(1, UseCaseFunctions.combinedFilter), 0)
        return FirstElementSingle(filtered)
    }
}
