package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.data.model.fine.FineRealm
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUpdateUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeScreen
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileUiCreator
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.entity.FeaturePreview
import ru.galnelio.domain.usecase.featurepreview.GetUnreviewedFeaturePreviewsUseCase
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.data.repositoryimpl.feedback.FeedbackRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.SendFeedbackMessageUseCase

/**
 * Effects of two captured dependencies sharing one class; [kind] selects the one that runs. As an
 * effect it takes (state, action); kind 2 is a one-argument sort key.
 */
class MultiEffectLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?>, Function1<Any?, Any?> {

    /**
     * Two effects on the same action whose latest results reach the store together: the legal
     * entity limits screen's config and driver ([DataChangeAction2]), again whenever either changes.
     */
    constructor(first: Any?, second: Any?) : this(first, second, -1)

    /** Kind 2: the distance in metres from the user to a search result (null when it has no location). */
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val useCase = capture1 as SortSearchItemsByDistanceUseCase
            val params = capture2 as SortingParams
            val item = p1 as BaseDistance
            val location = item.location
            val userLocation = params.userLocation
            if (location == null || userLocation == null) null
            else useCase.distanceCalculator.distanceBetween(userLocation, location)
        }
        else -> invoke(null, p1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        -1 -> io.reactivex.Observable.combineLatest(
            StoreEffects.toObservable(StoreEffects.call(capture1, p1, p2)),
            StoreEffects.toObservable(StoreEffects.call(capture2, p1, p2)),
            io.reactivex.functions.BiFunction<Any, Any, Any> { config, driver ->
                DataChangeAction2(config as ru.galnelio.domain.entity.config.Config, driver as ru.galnelio.domain.entity.legalentity.LegalEntityDriver)
            })

        // The search history is cleared (for the authorized city's session), then shown empty.
        4 -> {
            val cityId = (capture2 as GetAuthorizedCityUseCase).getAuthorizedCity().cityId
            (capture1 as SearchHistoryClearUseCase).buildUseCaseObservable(cityId)
                .andThen(io.reactivex.Observable.just<Any>(HistoryItemsHolder(emptyList<SearchHistoryItem>())))
        }

        // The stored search history, newest first as kept, one item for each query.
        5 -> {
            val storage = (capture1 as SearchHistoryUseCase).searchHistoryRepository as SearchHistoryStorage
            io.reactivex.Observable.fromCallable<Any> {
                HistoryItemsHolder(storage.loadHistory().map { SearchHistoryItem(it) })
            }
        }

        // A chosen search result is put first in the history, and the history is shown again.
        6 -> {
            val storage = (capture1 as SearchHistoryUpdateUseCase).searchHistoryRepository as SearchHistoryStorage
            val action = p2 as SearchResultAction
            io.reactivex.Observable.fromCallable<Any> {
                storage.saveHistory(action.searchResult.name.toString())
                HistoryItemsHolder(storage.loadHistory().map { SearchHistoryItem(it) })
            }
        }

        // A picked category's query (SearchQuery) becomes the search screen's query, which its search
        // source runs with the location and type kept in the state (SearchBindActionSource).
        7 -> SearchQuery3((p2 as SearchQuery).searchString)

        // The search screen's "show on map" (ShowOnMapActionHandler, on SearchResultAction, with the
        // resource manager and the SearchOutput): the output shows the picked result on the map.
        3 -> (capture2 as ZoneSelectionOutputImpl).showOnMap((p2 as SearchResultAction).searchResult)

        // The profile's e-mail row: the e-mail change opens with the address the row shows, or,
        // when the row carried none, with the account's own (the first account the use case gives).
        10 -> {
            val handler = capture2 as AccountActionHandler
            val shown = (p2 as FieldEmailClick).email
            val email: io.reactivex.Observable<String> = if (shown != null) io.reactivex.Observable.just(shown)
            else (capture1 as GetAccountMeUseCase).buildUseCaseObservable().take(1)
                .map { accountOf(it)?.user?.email ?: "" }
            email.map<Any> {
                handler.router.navigateTo(EmailChangeScreen(it))
                DefaultSingleton.INSTANCE
            }
        }

        // The profile's list, built again from the state (the account, the e-mail not confirmed yet,
        // the photo) for the authorized city. It is answered only when it changed: the answer is an
        // action itself, and this effect runs again on it while the screen takes input.
        11 -> {
            val state = p1 as ScreenState4
            val city = (capture1 as GetAuthorizedCityUseCase).getAuthorizedCity()
            val items = (capture2 as ProfileUiCreator).createItems(state, city)
            if (items == state.items) io.reactivex.Single.never<Any>()
            else io.reactivex.Single.just<Any>(ProfileItemsBuilt(items))
        }

        // The subject the screen was opened for, found by its title among the loaded subjects
        // (stored ones first, then the server's); nothing is emitted when none has that title.
        13 -> {
            val desiredSubjectName = capture1 as String?
            @Suppress("UNCHECKED_CAST")
            val subjects = (capture2 as GetFeedbackSubjectsUseCase).getFeedbackSubjects() as io.reactivex.Observable<Any?>
            subjects
                .map<Any> { subjectsOf(it).firstOrNull { subject -> subject.subjectTitle == desiredSubjectName } ?: NO_SUBJECT }
                .filter { it !== NO_SUBJECT }
                .take(1)
                .map<Any> { SubjectReceivedAction(it as FeedbackSubject) }
        }

        // Sending the message (the feedback screen's send, once the device's info is in): the subject, the text, the
        // e-mail (the one typed, else the account's) and the device's info go to the server; the screen then says to
        // which e-mail the answer comes, and leaves. A failure stays on the screen with its error.
        14 -> {
            val state = p1 as FeedbackState
            val repository = (capture2 as SendFeedbackMessageUseCase).feedbackRepository as FeedbackRepositoryImpl
            val email = state.enteredEmail?.takeIf { it.isNotEmpty() } ?: state.userAttachedEmail
            val body = hashMapOf<String, Any>("subject" to (state.selectedFeedbackSubject?.subjectTitle ?: ""),
                "message" to state.enteredFeedbackText, "email" to (email ?: ""), "userInfo" to (state.userInfo ?: ""))
            repository.entityProvider.getRemoteObject(
                RemoteRequest.Builder<Any?>(repository.entityProvider.baseUrl + "accounts/me/feedback", RemoteRequest.POST)
                    .params(body).entityPathRemote("result").resultHandler(StringResultHandler()).mapper(StringObjectMapper()).build()
            ).map<Any> { FeedbackSendFinished((capture1 as ResourceManager).getString(FeedbackResIds.feedback_screen_message_was_sent, email)) }
                .onErrorReturn { FeedbackSendFailed(it) }
        }

        // Saving a document: the document is sent, fines are synced again (the new document may
        // bring fines), and the screen is closed. A failure stays on the screen with its error.
        15 -> {
            val action = p2 as AddDocumentAction.SaveDocument
            val addUserDocumentUseCase = capture1 as AddUserDocumentUseCase
            val syncFinesUseCase = capture2 as SyncFinesUseCase
            addUserDocumentUseCase.getObservable(Pair(action.type, action.document))
                .ignoreElements()
                .andThen(syncFinesUseCase.buildUseCase().onErrorComplete())
                .andThen(io.reactivex.Observable.just<Any>(AddDocumentAction.OnBack))
                .onErrorReturn { DocumentSaveFailed(it) }
        }

        // Fines sync: the server's fines are loaded, then the stored list is read, so it holds
        // what the sync wrote. An error is turned into an empty list with the error by the mapper.
        20 -> {
            val syncFinesUseCase = capture1 as SyncFinesUseCase
            val repository = (capture2 as GetFinesLocalUseCase).fineRepository as FineRepositoryImpl
            syncFinesUseCase.buildUseCase()
                .andThen(repository.dataProvider.getLocalList(FineRealm::class.java, null, repository.realmToEntityMapper))
                .map { FinesContainer(Fines(it.value as? List<*> ?: emptyList<Any?>(), null)) }
        }

        // The fine detail's photo row: the preview (or the retry when it is missing), its click and
        // the retry flow.
        17 -> {
            val state = p1 as FineDetailState
            @Suppress("UNCHECKED_CAST")
            val onPhotoClick = capture1 as (Fine) -> Unit
            FinePhotoItem(state.previewPhoto, onPhotoClick, capture2 as ChangesFlow, state.fine!!, state.previewPhoto == null)
        }

        // The fine detail's pay button: the chosen pay method is saved, then the fine's payment opens
        // through the fines coordinator (FinesActionDispatcher takes PaymentOpenAction).
        18 -> {
            val state = p1 as FineDetailState
            val output = capture2 as FinesPresenter
            (capture1 as SaveSelectedPaymentMethodUseCase).savePayMethod(state.payMethodWrapper!!)
                .andThen(io.reactivex.Single.fromCallable<Any> {
                    (output.coordinatorSender as ScreenReceiver2).sendToParent(PaymentOpenAction(state.fine!!))
                    Unit
                })
        }

        // The fine detail's content: the cost, the violation and UIN rows, the photo and the pay
        // method; the pay button stays while the fine is not (partly) paid.
        19 -> {
            val state = p1 as FineDetailState
            val fine = state.fine!!
            val rows = FineDetailsMapper.fineDetailItems(fine, capture1 as ResourceManager)
            val items = listOfNotNull(
                FineCostItem(fine, capture2 as FineMapper, Margins(16, 8, 16)),
                rows.first,
                rows.second,
                state.photoAdapter,
                state.paymentMethodAdapter
            )
            UiAdapterItems(ArrayList(items), !fine.isPartiallyOrFullyPaid)
        }

        // An evacuation row's tap: the loaded evacuation with the action's vrp is kept as the selected
        // one, then its detail opens through the fines output.
        21 -> {
            val action = p2 as EvacuationDetailOpenAction
            val repository = (capture1 as ru.galnelio.domain.usecase.evacuation.SaveSelectedEvacuationCacheUseCase).evacuationRepository
            val evacuation = (repository.cache.get("key_evacuations") as List<*>?)
                ?.firstOrNull { (it as ru.galnelio.domain.entity.evacuation.Evacuation).vehicle.vrp == action.vrp }
            val open = EmitterSingle(ScreenOpenEmitter(capture2 as EvacuationSource, action), 0)
            if (evacuation == null) open else EmitterCompletable(TaskDispatcher(repository, evacuation, 14), 1).andThen(open)
        }

        // The main screen's start (AppStore.Started): the feature previews that the user has not seen
        // yet (their keys are not in the viewed set), of which the preview choice (SwitchedLambda's
        // preview kind) picks the one for this user; it is shown by [ShowFeaturePreview]. Nothing
        // is emitted when none fits.
        25 -> {
            val state = p1 as MainState
            val repository = (capture1 as GetUnreviewedFeaturePreviewsUseCase).featurePreviewRepository as FeaturePreviewRepositoryImpl
            val storage = (repository.localStorage as ObservableLocalStorageServiceImpl).localStorageService
            val viewed: Set<Any?> = storage.getStringSet(FeaturePreviewRepositoryImpl.VIEWED_FEATURES_KEY)?.toSet() ?: emptySet()
            val unreviewed = repository.previews.filter { it.key !in viewed }
            val authRepository = (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).authRepositoryProvider.get()
            val screenState = MainScreenState(authRepository.hasTokens(authRepository.cityId), state.searchString, state.reservationsCount)
            val chosen = SwitchedLambda(screenState, capture2, PREVIEW_CHOICE).invoke(unreviewed) as OptionalValue<*>
            (chosen.value as? FeaturePreview)?.let { ShowFeaturePreview(it) }
        }

        // The update banner's "update": a downloaded update is installed; else the store's update
        // flow starts from the activity in the foreground (none: nothing happens).
        26 -> {
            val state = p1 as MainState
            val updateManager = capture2 as PlayUpdateManager
            if (state.isUpdateDownloaded) updateManager.appUpdateManager.completeUpdate()
            else ActivityLifecycleTracker.resumedActivity?.let { updateManager.start(it) }
            null
        }

        // A notification event: nothing dispatches NotificationEvent, and neither its payload's
        // shape nor the resolver's rule is shown anywhere, so no notification is built.
        27 -> null

        else -> throw IllegalArgumentException("MultiEffectLambda: no effect of kind $kind")
    }

    private fun accountOf(loaded: Any?): Account? = when (loaded) {
        is OptionalValue<*> -> accountOf(loaded.value)
        else -> loaded as? Account
    }

    private fun subjectsOf(loaded: Any?): List<FeedbackSubject> = when (loaded) {
        is OptionalValue<*> -> subjectsOf(loaded.value)
        is List<*> -> loaded.filterIsInstance<FeedbackSubject>()
        else -> emptyList()
    }

    private companion object {
        val NO_SUBJECT = Any()

        /** SwitchedLambda's preview choice (its last kind). */
        const val PREVIEW_CHOICE = 29
    }
}
