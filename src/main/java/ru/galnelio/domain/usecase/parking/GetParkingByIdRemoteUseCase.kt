/*
 * Fetches one parking by id from the server and falls back to the locally stored copy. The
 * injected repository is cast to ParkingRepositoryImpl to reach its data provider, mappers,
 * preferences, local data store provider and session. From these it builds a local Realm
 * observable and a remote request, then chains the two.
 */
package ru.galnelio.domain.usecase.parking

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.data.model.parking.ParkingCommon
import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.data.repositoryimpl.parking.ParkingLocalDataStore
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.dataprovider_realm.ObjectResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest

import unnamed.FunctionAdapter
import unnamed.ParkingByIdQuery
import unnamed.ParkingRepository
import unnamed.ParkingStateMapper
import unnamed.TokenProvider
import unnamed.UseCase

class GetParkingByIdRemoteUseCase @Inject constructor(
    val parkingRepository: ParkingRepository
) : UseCase() {
    /**
     * Throws ClassCastException if the injected repository is not a ParkingRepositoryImpl.
     */
    fun getParkingById(parkingId: Int): Observable<*> =
        (parkingRepository as ParkingRepositoryImpl).run {
            // This Realm query is built before the remote call because it feeds both the state
            // mapper and the error fallback.
            val filter = ParkingByIdQuery(this, parkingId, 0)
            val realmObservable = dataProvider.getLocalObject(
                ParkingRealm::class.java, filter, realmToEntityMapper
            )
            
            val preferencesSettings = preferences as TokenProvider
            // The value from getToken is sent as the lang query parameter.
            val currentLocale = preferencesSettings.getToken()
            val localDataStore = localDataStoreProvider.get() as ParkingLocalDataStore
            // Reset the local data store before the remote request
            localDataStore.sessionId = -1L
            localDataStore.selectedIds = null
            // The city id comes from the session's authorized city.
            localDataStore.cityId = session.authorizedCity.cityId
            
            // For parkingId 42 the URL is baseUrl + "parkings/42?lang=" + token; the result is
            // parsed as ParkingCommon and handed to the store set up above.
            val remoteObservable = dataProvider.getRemoteObject(
                RemoteRequest.Builder<ParkingCommon>(
                    "${this@run.dataProvider.baseUrl}parkings/$parkingId?lang=$currentLocale", 0
                )
                    .entityPathRemote("parking")
                    .entityPathLocal("parking")
                    .resultHandler(ObjectResultHandler(ParkingCommon::class.java))
                    .localDataStore(localDataStore)
                    .mapper(this@run.commonToEntityMapper)
                    .build()
            )
            // Each remote emission is run through the adapter together with the local observable,
            // and any error in the remote chain switches the stream to the local Realm result.
            remoteObservable.flatMap { FunctionAdapter(5, ParkingStateMapper(realmObservable, 3)).apply(it) as io.reactivex.ObservableSource<Any?> }.onErrorResumeNext(realmObservable)
        }
}
