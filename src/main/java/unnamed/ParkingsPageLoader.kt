package unnamed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import ru.galnelio.data.model.parking.ParkingCommon
import ru.galnelio.data.repositoryimpl.parking.ParkingLocalDataStore
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkingsUseCase

/**
 * Loads one page of the city's parkings from the offset it is called with and stores it, each stored
 * parking stamped with [sessionTime] (so ParkingsSyncFinisher can remove those the server no longer
 * sends). After a page shorter than a full page (or one that did not come back) the later offsets load
 * nothing.
 */
class ParkingsPageLoader(
    @JvmField val useCase: SyncParkingsUseCase,
    @JvmField val params: SyncParkingsParams,
    @JvmField val sessionTime: Long,
    @JvmField val sessionId: String?
) : Function1<Any?, Any?> {

    private val finished = AtomicBoolean(false)

    override fun invoke(offset: Any?): Any? {
        if (finished.get()) {
            return Observable.empty<Any?>()
        }
        val repository = useCase.parkingRepository as ParkingRepositoryImpl
        val lang = (repository.preferences as TokenProvider).token()
        val provider = repository.dataProvider
        val url = provider.getBaseUrl() + "parkings?lang=" + lang + "&offset=" + offset +
            "&limit=" + ScanLambdas.PARKINGS_PAGE_SIZE + "&_=" + (repository.identity as AppVersionRepository).version
        val store = repository.localDataStoreProvider.get() as ParkingLocalDataStore
        store.sessionId = sessionTime
        store.selectedIds = null
        store.cityId = sessionId ?: params.sessionId
        val request = RemoteRequest.Builder<Any>(url, RemoteRequest.GET)
            .entityPathRemote("parkings")
            .entityPathLocal("parkings")
            .resultHandler(ListResultHandler<Any>(ParkingCommon::class.java))
            .localDataStore(store)
            .mapper<Any>(repository.commonToEntityMapper)
            .build()
        return provider.getRemoteList(request)
            .doOnNext { page ->
                val items = page.value as? List<*>
                if (items == null || items.size < ScanLambdas.PARKINGS_PAGE_SIZE) {
                    finished.set(true)
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
