/*
 * Runs blocking sync jobs inside Rx sources, with the owner use case and the type code choosing
 * the job. The completable path reads the stored refresh token for a city and then completes or
 * fails. The observable path fetches parkomats, terminals or zones for a city from a remote list
 * endpoint and saves them through a local data store bound to that city. It then starts a local
 * delete built from the fetched ids and emits the result once before completing, unless the
 * emitter was already disposed.
 */
package unnamed

import android.text.TextUtils
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.data.model.category.CategoryCheckedRealm
import ru.galnelio.data.model.parkomat.ParkomatCommon
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.terminal.TerminalCommon
import ru.galnelio.data.model.zone.ZoneCommon
import ru.galnelio.data.model.zone.ZoneRealm
import ru.galnelio.data.repositoryimpl.parkomat.ParkomatLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ZoneLocalDataStore
import ru.galnelio.data.repositoryimpl.terminal.TerminalLocalDataStore
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.terminal.Terminal
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.usecase.parkomat.RemoveParkomatDiffUseCase
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkomatsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncTerminalsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncZonesUseCase
import ru.galnelio.domain.usecase.terminal.RemoveTerminalsDiffUseCase
import ru.galnelio.domain.usecase.zone.RemoveZoneDiffUseCase

class SyncTask2(val owner: UseCase, val payload: Any, val type: Int) : CompletableTaskSource, ActionSubscriber {

    /**
     * Completable path: the owner must be a SyncAuthTokensUseCase and the payload a pair whose
     * first element is a City; other values throw ClassCastException.
     */
    override fun subscribe(callback: CompletionEmitter) {
        val useCase = owner as SyncAuthTokensUseCase
        val cityAndTime = payload as Pair<*, *>
        val repository = useCase.authRepository
        val cityId = (cityAndTime.first as City).cityId
        val authRepository = repository as AuthRepositoryImpl
        val profile = StoredProfile(cityId)
        // The storage result is an Either: the left side holds OAuth2 data on success and the
        // right side holds a Throwable; any other shape fails the casts below.
        val storedData = authRepository.profileStorage.refreshToken(profile)
        // Success is mapped to the access token value and failure keeps its Throwable, so only the
        // side of the Either decides completion.
        val tokenResult: Either<*, *> = if (storedData is EitherLeft) {
            val value = (storedData.value as OAuth2Data).accessToken.value
            EitherLeft(value)
        } else {
            val error = (storedData as RightValue).value as Throwable
            RightValue(error)
        }
        val isSuccess = tokenResult is EitherLeft
        if (isSuccess) {
            callback.onComplete()
        } else {
            // The stored error is passed to the subscriber unchanged.
            callback.onError((tokenResult as RightValue).value as Throwable)
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Type 1 syncs parkomats, type 2 syncs terminals and any other value syncs zones; each
        // branch casts owner and payload to the types it needs, and a mismatch throws
        // ClassCastException.
        when (type) {
            1 -> { // parkomats
                val useCase = owner as SyncParkomatsUseCase
                val preference = payload as CityPreference
                val categories = ArrayList<Any>()
                val cityId = preference.cityId
                val repository = useCase.parkomatsSource as ParkomatRepositoryImpl
                // The token provider's value is used as the lang query parameter.
                val lang = (repository.tokenProvider as TokenProvider).token()
                val provider = repository.entityProvider
                var url = provider.getBaseUrl() + "parkomats" + "?lang=" + lang
                if (categories.size > 0) {
                    url = url + "&categories=" + TextUtils.join(",", categories)
                }
                // The version is appended last, giving a URL shaped like
                // <base>parkomats?lang=<lang>&_=<version>.
                val requestUrl = url + "&_=" + (repository.versionInfo as VersionInfo).version
                val store = repository.localStoreProvider.get() as ParkomatLocalDataStore
                // The city id is set on the store before the store is passed into the request
                // builder below.
                store.parkingId = cityId
                // blockingFirst blocks the subscribing thread until the provider emits its first
                // value, an optional list; if the source fails instead, the error is thrown from
                // here out of subscribe.
                val result = provider.getRemoteList(RemoteRequest.Builder<Any>(requestUrl, 0).entityPathRemote("parkomats").entityPathLocal("parkomats").resultHandler(ListResultHandler<Any>(ParkomatCommon::class.java)).localDataStore(store).mapper<Any>(repository.mapper).build()).blockingFirst() as OptionalValue<List<Any>>
                // The delete runs only when a list came back and the city preference is enabled; a
                // present but empty list still reaches the delete, with no ids.
                if (result.isPresent && preference.enabled) {
                    val diffParams = WheelTextFormatter(result.value as List<Any>, preference.cityId)
                    val removeDiffUseCase = useCase.removeParkomatDiff as RemoveParkomatDiffUseCase
                    val parkomats = diffParams.first as List<Parkomat>
                    val ids = ArrayList<Any>()
                    for (parkomat in parkomats) {
                        ids.add(parkomat.id)
                    }
                    val diffCityId = diffParams.second as String
                    val parkomatRepository = removeDiffUseCase.parkomatRepository as ParkomatRepositoryImpl
                    LogRouterHolder.router.tag("Remove")
                    ids.toString()
                    LogRouter.log()
                    // The delete goes through the parkomat repository held by the removal use
                    // case, with a query built from the collected ids and the paired city id.
                    val deleteQuery = PushQueryFunction(parkomatRepository, ids, diffCityId, 6)
                    val completable = parkomatRepository.entityProvider.deleteLocal(ParkomatRealm::class.java, deleteQuery)
                    // The deletion is subscribed without callbacks, so its outcome never reaches
                    // this emitter.
                    completable.subscribe()
                }
                val emitterImpl = emitter as ObservableEmitter<Any?>
                // Emits only to a subscriber that is still attached; the optional is emitted as it
                // is, present or not.
                if (!emitterImpl.isDisposed) {
                    emitterImpl.onNext(result)
                    emitterImpl.onComplete()
                }
                return
            }
            2 -> { // terminals
                val useCase = owner as SyncTerminalsUseCase
                val preference = payload as CityPreference
                // Pages are collected here across all requests.
                val terminals = ArrayList<Any>()
                var finished = 0
                var offset = 0
                // Pages of 500 are requested until one returns fewer than 500 items. For example,
                // 1,180 terminals need requests at offsets 0, 500 and 1000, and the last page of
                // 180 ends the loop. An exact multiple of 500 needs one more request, which
                // returns an empty page.
                while (finished == 0) {
                    val categories = ArrayList<Any>()
                    val cityId = preference.cityId
                    val repository = useCase.terminalsSource as TerminalRepositoryImpl
                    val lang = (repository.tokenProvider as TokenProvider).token()
                    val provider = repository.entityProvider
                    var url = provider.getBaseUrl() + "terminals" + "?lang=" + lang + "&offset=" + offset + "&limit=" + 500
                    if (categories.size > 0) {
                        url = url + "&categories=" + TextUtils.join(",", categories)
                    }
                    val requestUrl = url + "&_=" + (repository.versionInfo as VersionInfo).version
                    val store = repository.localStoreProvider.get() as TerminalLocalDataStore
                    store.parkingId = cityId
                    val result = provider.getRemoteList(RemoteRequest.Builder<Any>(requestUrl, 0).entityPathRemote("terminals").entityPathLocal("terminals").resultHandler(ListResultHandler<Any>(TerminalCommon::class.java)).localDataStore(store).mapper<Any>(repository.mapper).build()).blockingFirst() as OptionalValue<List<Any>>
                    if (result.isPresent) {
                        val page = result.value as List<Any>
                        terminals.addAll(page)
                        if (page.size < 500) {
                            finished = 1
                        }
                    }
                    // The offset moves on even when a page is absent, so a missing page is skipped
                    // rather than retried, and the loop keeps going.
                    offset += 500
                }
                // Removal is skipped when no terminals were collected at all, or when the city
                // preference is disabled.
                if (terminals.size > 0 && preference.enabled) {
                    val removeDiffUseCase = useCase.removeTerminalsDiff as RemoveTerminalsDiffUseCase
                    val ids = ArrayList<Any>()
                    // Every collected element is treated as a Terminal here.
                    for (terminal in terminals as ArrayList<Terminal>) {
                        ids.add(terminal.id)
                    }
                    // The removal chain starts from the locally stored checked categories, read
                    // through the category repository, and then hands the collected ids to a task
                    // built on the removal use case.
                    val categoriesReducer = removeDiffUseCase.checkedCategoryIds.categoryRepository as CategoryRepositoryImpl
                    val query = CategoryQueryFunction(categoriesReducer, 1)
                    val filter = CategoryMapFunction(categoriesReducer, 0)
                    val localList = categoriesReducer.localStore.getLocalList(CategoryCheckedRealm::class.java, query, filter)
                    val dispatcher = CallbackDispatcher(15)
                    val flatMapSource = FlatMapSource(localList, dispatcher, 0)
                    val dispatchFunction = DispatchFunction(2)
                    val observable = ObservableMapper(flatMapSource, dispatchFunction, 1)
                    val taskDispatcher = TaskDispatcher(removeDiffUseCase, ids, 12)
                    // The chain is started without callbacks, and its outcome does not change what
                    // is emitted below.
                    ObservableOp(observable, taskDispatcher).subscribe()
                }
                val emitterImpl = emitter as ObservableEmitter<Any?>
                if (!emitterImpl.isDisposed) {
                    // The whole collected list is wrapped in a new OptionalValue, rather than
                    // emitting the result of the last page.
                    emitterImpl.onNext(OptionalValue(terminals))
                    emitterImpl.onComplete()
                }
                return
            }
            else -> { // zones
                val useCase = owner as SyncZonesUseCase
                // Here the payload is the city id string itself, so no enabled flag is checked
                // before deleting.
                val cityId = payload as String
                val repository = useCase.zonesSource as ZoneRepositoryImpl
                val lang = (repository.tokenProvider as TokenProvider).token()
                val provider = repository.entityProvider
                // Zones come from a single request with no paging, shaped like
                // <base>zones?lang=<lang>&_=<version>.
                val requestUrl = provider.getBaseUrl() + "zones?lang=" + lang + "&_=" + (repository.versionInfo as VersionInfo).version
                val store = repository.localStoreProvider.get() as ZoneLocalDataStore
                store.parkingId = cityId
                val result = provider.getRemoteList(RemoteRequest.Builder<Any>(requestUrl, 0).entityPathRemote("zones").entityPathLocal("zones").resultHandler(ListResultHandler<Any>(ZoneCommon::class.java)).localDataStore(store).mapper<Any>(repository.mapper).build()).blockingFirst() as OptionalValue<List<Any>>
                if (result.isPresent) {
                    val diffParams = ZoneWheelFormatter(result.value as List<Any>, cityId)
                    val removeDiffUseCase = useCase.removeZoneDiff as RemoveZoneDiffUseCase
                    val zones = diffParams.first as List<Zone>
                    val ids = ArrayList<Any>()
                    for (zone in zones) {
                        ids.add(zone.id)
                    }
                    val diffCityId = diffParams.second as String
                    val zoneRepository = removeDiffUseCase.zoneRepository as ZoneRepositoryImpl
                    LogRouterHolder.router.tag("Remove")
                    ids.toString()
                    LogRouter.log()
                    // When no zone ids were collected, the delete uses this query on the cityId
                    // field equal to the paired city; otherwise it uses the id-based query.
                    val removeAllQuery: Mapper2<*, *> = FieldEqualsQuery("cityId", diffCityId, null)
                    val deleteQuery: Mapper2<*, *> = if (ids.size > 0) PushQueryFunction(zoneRepository, ids, diffCityId, 9) else removeAllQuery
                    val completable = zoneRepository.entityProvider.deleteLocal(ZoneRealm::class.java, deleteQuery)
                    completable.subscribe()
                }
                val emitterImpl = emitter as ObservableEmitter<Any?>
                if (!emitterImpl.isDisposed) {
                    // The raw optional result is emitted, present or not, and then the emitter
                    // completes.
                    emitterImpl.onNext(result)
                    emitterImpl.onComplete()
                }
            }
        }
    }
}
