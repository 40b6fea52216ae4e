/*
 * Packs several zero-argument actions into one class: kind picks the branch, and arg0 to arg3
 * carry that branch's dependencies. invoke sends kinds 0 and 1 to runAction and every other kind
 * to createStream. In createStream, kind 2 builds a VPN status stream with a five-second timeout
 * that is mapped to a note. Kind 3 waits for map items and GeoJSON and then runs the clear-sync
 * step. Any other kind combines news, chat bot unread count, reservations and fines into one
 * stream. In runAction, kind 0 swaps recorder state and restores it, and any other kind enqueues
 * one work request.
 */
package unnamed

import android.content.Context
import android.graphics.Rect

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.reservation.GetUpdatableReservationsEndedTodayCountUseCase
import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase
import ru.galnelio.domain.usecase.vpn.CheckVpnEnableUseCase
import ru.galnelio.domain.usecase.vpn.IsNeedShowVpnExplanatoryNoteUseCase

/**
 * Each argument is cast to the type its branch expects, so a kind paired with arguments of other
 * types fails with ClassCastException when invoked.
 */
class MainMenuLambda(
    @JvmField val kind: Int, @JvmField val arg0: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    fun createStream(): Observable<*> {
        // Only branch 3 uses params, wrapping it in EitherLeft for the map-items wait.
        val params = MiscHelpers.emptyParams
        when (kind) {
            2 -> {
                val context = arg0 as Context
                // The padding rect has top and bottom insets of 40 dp converted to pixels for this
                // context and no left or right inset; it is handed to the note mapper along with
                // the resource manager.
                val lastKnownPadding =
                    BoundsHolder(
                        context,
                        Rect(
                            0,
                            BaseHolder.dpToPixels(40.0f, context),
                            0,
                            BaseHolder.dpToPixels(40.0f, context)
                        ),
                        0f
                    )
                val vpnUseCase: CheckVpnEnableUseCase = arg1 as CheckVpnEnableUseCase
                // The status source is taken from the use case's repository and cast, so that
                // repository must be a VpnStatusSource.
                val statusSource = vpnUseCase.deviceSettingsRepository as VpnStatusSource
                val statusStream: Observable<*> = CreatedStream(VpnStatusSubscriber(statusSource, 1), 2)
                // If no status item arrives within 5 seconds, the stream ends with a timeout error
                // instead of waiting indefinitely.
                val timedStream = statusStream.timeout(5L, TimeUnit.SECONDS)
                val forceShowUseCase: IsNeedShowVpnExplanatoryNoteUseCase =
                    arg2 as IsNeedShowVpnExplanatoryNoteUseCase
                val resourceManager: ResourceManager = arg3 as ResourceManager
                val noteMapper = VpnNoteMapper(forceShowUseCase, lastKnownPadding, resourceManager, 2)
                // Each status item that arrives in time is mapped through noteMapper, and the
                // result is observed on the main thread.
                val mapped = MappedStream(timedStream, FunctionAdapter(6, noteMapper), 1)
                return SchedulerUtils.observeOnMainThread("mainThread()", mapped)
            }

            3 -> {
                // Both waits must finish before zip emits; if either fails, the zipped stream
                // fails and the clear step never runs.
                val mapItemsWait = (arg0 as WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase)
                    .waitForMapItemsNonEmpty(EitherLeft(params))
                val geoJsonUseCase = arg1 as WaitUntilGeoJsonHaveSavedUseCase
                val cityUseCase = arg2 as GetAuthorizedCityUseCase
                // The GeoJSON wait uses the authorized city id read once here, when the stream is
                // built, not when it is subscribed.
                val zipped: Observable<*> = Single.zip(
                    mapItemsWait,
                    geoJsonUseCase.waitForGeoJsonSaved(cityUseCase.getAuthorizedCity().cityId),
                    DispatchFunction(1)
                ).toObservable()
                // After both waits complete, flatMap passes the zip result to a mapper holding the
                // clear-sync use case and the same city use case; the cast only adapts the generic
                // types.
                val cleared: Observable<*> = zipped.flatMap(
                    TypedMapper(
                        18,
                        MultiActionLambda(
                            arg3 as ClearLastSyncInfoUseCase,
                            cityUseCase,
                            1
                        )
                    ) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
                )
                val scheduler = UiSchedulers.mainThread()
                return SchedulerExtensions.applyComputationOnUiSingle(cleared, scheduler)
            }

            else -> {
                val newsUseCase = arg0 as GetNewsUseCase
                // The value read from the news source becomes the LanguageFilter applied to local
                // news records.
                val filterValue: String = (newsUseCase.newsSource as AbonementSourceImpl).getLanguage()
                val newsRepository = newsUseCase.newsRepository as NewsRepositoryImpl
                val sortOrder = SortEntry()
                val filter = LanguageFilter(filterValue, 6)
                val localList = newsRepository.dataProvider.getLocalList(
                    NewsRealm::class.java,
                    filter,
                    sortOrder,
                    newsRepository.realmToEntityMapper
                )
                // News is fetched first and then read locally; if the fetch or the local read
                // fails, onErrorResumeNext reads the local list instead, so a failed fetch still
                // yields stored news.
                val news = newsRepository.fetchNews().andThen(localList).onErrorResumeNext(localList)
                val newsItems = TransformedStream(news, FunctionWrapper(16, NewsMapping.toItems), 0)
                val newsStream = MappedStream(newsItems, FunctionBridge(21, NewsMapping.toResult), 1)
                // fromCallable defers the unread-count call until subscription and emits that
                // single value.
                val unreadCount: Observable<*> = Observable.fromCallable { (arg1 as GetChatBotUnreadCountUseCase).getChatBotUnreadCount() }
                val reservationsUseCase = arg2 as GetUpdatableReservationsEndedTodayCountUseCase
                val reservationRepository = reservationsUseCase.reservationRepository as ReservationRepositoryImpl
                val reservationList: Observable<*> = reservationRepository.realm.getLocalList(
                    ReservationRealm::class.java,
                    ReservationQuery(25),
                    reservationRepository.mapper
                )
                val reservationItems =
                    TransformedStream(reservationList, FilterAdapter(9, ReservationMapping.toItems), 0)
                // distinctUntilChanged drops repeated equal counts, so unchanged reservation data
                // does not re-trigger combineLatest.
                val reservations =
                    MappedStream(reservationItems, ResultFunction(21, ReservationMapping.toCount), 1)
                        .distinctUntilChanged()
                val finesCount: Observable<*> = (arg3 as GetFinesAndEvacuationsCountUseCase).buildUseCase()
                // combineLatest emits nothing until all four sources have emitted at least once,
                // then re-emits on any later change from any of them; an error from any source
                // ends the combined stream.
                val combined: Observable<*> = Observable.combineLatest(
                    newsStream,
                    unreadCount,
                    reservations,
                    finesCount,
                    Function4Adapter(HomeScreenStateCombiner.BADGE_COUNTS, 1)
                        as io.reactivex.functions.Function4<Any?, Any?, Any?, Any?, Any>
                )
                val scheduler = UiSchedulers.mainThread()
                return SchedulerExtensions.applyComputationOnUi(combined, scheduler)
            }
        }
    }

    /**
     * Kinds 0 and 1 run a side effect and return Unit; every other kind returns a newly built
     * stream without subscribing to it.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                runAction()
                return Unit
            }

            1 -> {
                runAction()
                return Unit
            }

            2 -> return createStream()
            3 -> return createStream()
            else -> return createStream()
        }
    }

    fun runAction() {
        when (kind) {
            0 -> {
                val recorder = arg0 as CompositionRecorder
                val entries = arg1 as List<*>
                val scope = arg2 as RecordScope
                ValueChecks.check(arg3)
                // Временно подменяем состояние и восстанавливаем его в finally
                val previousEntries = recorder.entries
                try {
                    recorder.entries = entries
                    val previousScope = recorder.scope
                    val previousKeys = recorder.keyStack
                    // keyStack is cleared for the duration and restored with scope in the inner
                    // finally, while entries are restored in the outer finally, so state is put
                    // back in the reverse order it was replaced.
                    recorder.keyStack = null
                    try {
                        recorder.scope = scope
                        throw NullPointerException()
                    } finally {
                        recorder.scope = previousScope
                        recorder.keyStack = previousKeys
                    }
                } finally {
                    recorder.entries = previousEntries
                }
            }

            else -> {
                // The single request is enqueued under the name in arg2 with KEEP, so if
                // unfinished work with that name already exists, the existing work is kept and
                // this request is not added.
                val requests = listOf(arg0 as WorkRequest)
                val chain = WorkContinuationImpl(
                    arg1 as WorkManagerImpl,
                    arg2 as String,
                    ExistingWorkPolicy.KEEP,
                    requests
                )
                // run is called directly rather than posted to an executor, so the enqueue work
                // happens on whichever thread invokes this lambda.
                EnqueueRunnable(chain, arg3 as WorkOperation).run()
                return
            }
        }
    }

}
