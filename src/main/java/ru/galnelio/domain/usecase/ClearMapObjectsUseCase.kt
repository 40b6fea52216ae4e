/*
 * Wipes cached map data for one city. It removes the stored quad key from that city's preferences,
 * then deletes parking, parkomat, terminal, GeoJSON and map item records whose cityId equals the
 * given string. Storage is reached by casting each injected interface to its concrete
 * implementation, so any other implementation makes the call throw ClassCastException. The
 * deletions are chained with andThen, so each starts after the previous one completes and an error
 * skips the rest.
 */
package ru.galnelio.domain.usecase

import io.reactivex.Completable
import io.realm.RealmQuery
import javax.inject.Inject
import ru.galnelio.data.model.geojson.GeoJsonRealm
import ru.galnelio.data.model.mapitem.MapItemRealm
import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import unnamed.CallableTask
import unnamed.MapItemsRepository
import unnamed.MapItemsRepositoryImpl
import unnamed.ParkingRepository
import unnamed.ParkomatRepository
import unnamed.ParkomatRepositoryImpl
import unnamed.PreferencesFactory
import unnamed.PreferencesStorage
import unnamed.QuadKeyRepositoryImpl
import unnamed.RealmLocalStorage
import unnamed.SchedulerProvider
import unnamed.TerminalRepository
import unnamed.TerminalRepositoryImpl
import unnamed.UseCase

class ClearMapObjectsUseCase @Inject constructor(
    val parkingRepository: ParkingRepository,
    val parkomatRepository: ParkomatRepository,
    val terminalRepository: TerminalRepository,
    val mapItemsRepository: MapItemsRepository,
    val clearQuadKeysUseCase: ClearQuadKeysUseCase
) : UseCase() {
    /**
     * params serves both as the preferences file name and as the cityId matched in every deletion.
     */
    fun clearMapObjects(params: String): Completable {
        // the quad key is dropped right away, before the deletions are subscribed
        val quadKeyRepository = clearQuadKeysUseCase.quadKeyRepository as QuadKeyRepositoryImpl
        // Preferences are opened with the context held by the quad key repository's
        // PreferencesStorage. The removal below is staged on this editor and committed by apply.
        val editor = PreferencesFactory.getPreferences(
            (quadKeyRepository.storage as PreferencesStorage).context,
            params
        ).edit()
        editor.remove("QUAD_KEY")
        // Committing before the chain is built means the quad key is gone even if the returned
        // Completable is never subscribed or fails partway.
        editor.apply()

        // Order: parkings, parkomats and terminals, then GeoJSON, then a CallableTask with an
        // empty body run on SchedulerProvider's scheduler, then map items. The GeoJSON and map
        // item deletions use the same RealmLocalStorage.
        return ((parkingRepository as ParkingRepositoryImpl).realm as RealmLocalStorage)
            .deleteWhere(ParkingRealm::class.java) { it.equalTo("cityId", params) }
            .andThen(
                (parkomatRepository as ParkomatRepositoryImpl).localDataSource
                    .deleteLocal(ParkomatRealm::class.java) { query: RealmQuery<*> -> query.equalTo("cityId", params) }
            ).andThen(
                (terminalRepository as TerminalRepositoryImpl).localDataSource
                    .deleteLocal(TerminalRealm::class.java) { query: RealmQuery<*> -> query.equalTo("cityId", params) }
            ).andThen(
                ((mapItemsRepository as MapItemsRepositoryImpl).dataSource as RealmLocalStorage)
                    .deleteWhere(GeoJsonRealm::class.java) { it.equalTo("cityId", params) }
            ).andThen(
                CallableTask({ }, 1).runOn(SchedulerProvider.scheduler())
            ).andThen(
                ((mapItemsRepository as MapItemsRepositoryImpl).dataSource as RealmLocalStorage)
                    .deleteWhere(MapItemRealm::class.java) { it.equalTo("cityId", params) }
            )
    }
}
