package unnamed

import android.content.Context
import android.os.Parcel
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import ru.zalvizo.banner.BannerContainerView
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.EmailValidateUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.PatchUserUseCase
import ru.garrotor.fedfeatureaccount.email.confirm.internal.view.EmailChangeConfirmFragment
import ru.garrotor.fedfeaturebankcard.internal.domain.DeleteBankCardsUseCase
import ru.garrotor.fedfeaturefines.success.internal.presentation.ui.FineSuccessFragment
import ru.garrotor.update.entrypoint.UpdateScreen
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.gpay.GetGooglePayConfigurationUseCase
import ru.galnelio.domain.gpay.UpdateGooglePayStatusUseCase
import ru.galnelio.domain.usecase.account.DeactivatingUseCase
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.UpdateUserPhotoUseCase
import ru.galnelio.domain.usecase.chatbot.InitChatBotUseCase
import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.search.GetAvailableSearchObjectsTypesUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

// Shared two-argument lambda; `state` selects which body runs and `captures` holds the captured value.
class UseCaseLambda(@JvmField val captures: Any?, @JvmField val state: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun storeEffects(config: StoreConfig, session: StoreSession): EventStream {
        return when (state) {
            5 -> {
                val useCase = captures as UpdateGooglePayStatusUseCase
                val configurationUseCase: GetGooglePayConfigurationUseCase = useCase.getGooglePayConfigurationUseCase
                val localConfig = configurationUseCase.getConfigLocalUseCase.buildUseCaseObservable()
                // Only local configurations passing the filter are mapped; distinctUntilChanged
                // suppresses repeated equal values before the first one is taken.
                val filtered = FilteredStream(localConfig, PredicateAdapter(4, GooglePayConfigLambda.configFilter), 0)
                val distinct = TransformedObservable(filtered, FunctionAdapter(28, GooglePayConfigLambda.configMapper), 1)
                    .distinctUntilChanged()
                // Only the first distinct configuration drives the status lookup, so later
                // configuration changes do not trigger it again.
                val firstConfig = FirstElementSource(distinct)
                val statusLambda = GooglePayStatusLambda(useCase, 0)
                val status = FlatMappedSource(firstConfig, FunctionAdapter(29, statusLambda), 0)
                val saveLambda = GooglePayStatusLambda(useCase, 1)
                // The status result is passed to the save step; the chain completes only after
                // saving.
                val saveStatus: CompletableTask = ChainedCompletable(status, ConsumerAdapter(0, saveLambda), 4)
                val statusStream = saveStatus.toObservable<Any?>()
                val actions = TransformedObservable(statusStream, MapperAdapter(11, GooglePayActionLambda.ignoreMapper), 1)
                SchedulerExtensions.scheduleStream(actions, MainSchedulers.mainThread())
            }
            else -> {
                val useCase = captures as SaveVersionLocalUseCase
                // The city version is saved first, and the follow-up action is emitted only after
                // the save completes.
                val saveVersion: CompletableTask = CreatedCompletable(CityVersionLambda(useCase, 4), 1)
                val emitter = ActionEmitterLambda(16)
                val actions = saveVersion.andThen(CreatedObservable(emitter, 2))
                SchedulerExtensions.scheduleStream(actions, MainSchedulers.mainThread())
            }
        }
    }

    fun cityEffects(screenState: CitySelectionState, action: Any?): EventStream {
        return when (state) {
            22 -> {
                val enabled = (captures as CheckLocationEnableUseCase).buildUseCaseObservable()
                TransformedObservable(enabled, MappingFunction(7, LocationLambda.enabledMapper), 1)
            }
            else -> {
                // Actions other than the two city actions, and a click with no selected city, sign
                // out with an empty city id.
                val cityId: String = when (action) {
                    is CityDeletionConfirmed -> action.cityId
                    is ClickCity -> action.selectedCityId ?: ""
                    else -> ""
                }
                val signOut = (captures as FedSignOutAndClearDataUseCase).buildUseCase(cityId)
                val emitter = ActionEmitterLambda(23)
                val actions = signOut.andThen(CreatedObservable(emitter, 2))
                // Uses the latest-value scheduling variant, unlike the other city and store
                // branches.
                SchedulerExtensions.scheduleLatestStream(actions, MainSchedulers.mainThread())
            }
        }
    }

    fun fullNameEffects(screenState: EditFullNameState, action: EditFullNameAction): EventStream {
        return when (state) {
            19 -> {
                val useCase = captures as EditFullNameOutput
                CreatedObservable(ActionSourceLambda(useCase, 0), 2)
            }
            else -> {
                // This branch assumes a submit action; any other action type throws on the cast.
                action as SubmitFullNameAction
                // The user with the typed names, made when subscribed to; DefaultTypefaceFactory 24 validates and patches it.
                val request = CallableSingle(FullNameRequestLambda(action, 3), 2)
                val patchCall = DefaultTypefaceFactory(captures as PatchUserUseCase, 24)
                val patch: CompletableTask = ChainedCompletable(request, RxFunctionWrapper(26, patchCall), 4)
                val emitter = ActionEmitterLambda(22)
                // The follow-up action is emitted only after the user patch completes; a failed
                // patch emits nothing.
                val actions = patch.andThen(CreatedObservable(emitter, 2))
                SchedulerExtensions.scheduleStream(actions, MainSchedulers.mainThread())
            }
        }
    }

    fun emailEffects(screenState: EmailChangeState, action: BaseDateAction): EventStream {
        return when (state) {
            14 -> {
                val sender = captures as EmailChangeOutput
                CreatedObservable(TaggedCallback(sender, 28), 2)
            }
            15 -> {
                // Starts empty so that actions of any other type compare against an empty address.
                var email = ""
                if (action is EmailChangeAction.Init) {
                    email = action.email
                } else if (action is EmailChangeAction.EmailTextChange) {
                    email = action.text
                    // An empty value from this action is compared as a single space
                    if (email.isEmpty()) {
                        email = " "
                    }
                }
                val account = (captures as GetAccountLocalUseCase).buildUseCaseObservable()
                val withAccount = FilteredStream(account, MapperAdapter(16, AccountEmailLambda.accountFilter), 0)
                val mapped = TransformedObservable(withAccount, RxFunctionWrapper(21, AccountEmailLambda.accountMapper), 1)
                val compare = EmailCompareLambda(email, 1)
                // The comparison runs on the io scheduler and its result is delivered on the main
                // thread.
                val compared = TransformedObservable(mapped, RxFunctionWrapper(22, compare), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                TransformedObservable(compared, RxFunctionWrapper(23, AccountEmailLambda.resultMapper), 1)
            }
            else -> {
                var email = ""
                if (action is EmailChangeAction.Init) {
                    email = action.email
                } else if (action is EmailChangeAction.EmailTextChange) {
                    email = action.text
                }
                val useCase = captures as EmailValidateUseCase
                // Both the use case and the email are captured for later validation.
                CreatedObservable(PairCaptureLambda(useCase, email, 15), 2)
            }
        }
    }

    fun searchEffects(screenState: SearchState, action: SearchAction): EventStream {
        return when (state) {
            8 -> {
                val useCase = captures as GetAvailableSearchObjectsTypesUseCase
                // The candidate object types are fixed here; the use case narrows them to those
                // available.
                val types = SingleTask.just(
                    listOf(
                        SearchObjectType.PARKING_SIMPLE,
                        SearchObjectType.PARKING_GATED,
                        SearchObjectType.TERMINAL,
                        SearchObjectType.PARKOMAT
                    )
                )
                // DispatchLambda3 15 counts each type's objects and keeps the types that have any.
                val available = types.asStream().chain(MapperFunction(1, DispatchLambda3(useCase, 15)))
                // Individual availability results are gathered into one list before mapping to a
                // single action.
                val collected = available.collect()
                val typesMapped = TransformedObservable(collected, MapperAdapter(14, SearchLambda.typesMapper), 1)
                val actions = TransformedObservable(typesMapped, MapperAdapter(15, SearchLambda.actionMapper), 1)
                UiSchedulers.observeOnMainThread("mainThread()", actions)
            }
            else -> {
                val location = (captures as GetLastLocationUseCase).buildUseCaseSingle()
                TransformedObservable(location, MapperAdapter(16, SearchLambda.locationMapper), 1)
            }
        }
    }

    fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (state) {
            3 -> {
                val platformInsets: WindowInsets? = windowInsets.toWindowInsets()
                var statusBar: androidx.core.graphics.Insets? = null
                if (platformInsets != null) {
                    statusBar = WindowInsetsCompat.toWindowInsetsCompat(platformInsets, null).getInsets(1)
                }
                // Without platform insets the status-bar top is treated as 0, so only the 4 dp
                // margin remains.
                val top = if (statusBar != null) statusBar.top else 0
                val banner = captures as BannerContainerView
                val context: Context = banner.context
                // Adds 4 dp converted to pixels (unit 1 is dips); for example, a 24 px status bar
                // at density 2.0 gives 24 + 8 = 32.
                val offset = top + TypedValue.applyDimension(1, 4.0f, context.resources.displayMetrics).toInt()
                val current = banner.topInset
                // A null topInset means no inset has been applied yet; re-applying only on change
                // avoids relayout on every insets pass.
                if (current == null || offset != current) {
                    banner.topInset = offset
                    banner.applyTopInset()
                }
                if (view is ViewGroup) {
                    val iterator = view.children.iterator()
                    // Insets are forwarded to every child explicitly; the loop exits only when the
                    // iterator is exhausted, returning the original insets unchanged.
                    while (true) {
                        val children = iterator as Iterator<*>
                        if (!children.hasNext()) {
                            return windowInsets
                        }
                        (children.next() as View).dispatchApplyWindowInsets(windowInsets.toWindowInsets())
                    }
                }
                return windowInsets
            }
            18 -> {
                // Type mask 7 is passed to getInsets; the top edge pads the top bar and the bottom
                // edge pads the root view, so the two never double up.
                val systemBars = windowInsets.getInsets(7)
                val fragment: BaseFragment<*> = captures as EmailChangeConfirmFragment
                // The binding is null when the fragment view is not created or already destroyed,
                // in which case only the root view is padded.
                val binding = fragment.binding as EmailChangeConfirmBinding?
                if (binding != null) {
                    val topBar = binding.topBar
                    if (topBar != null) {
                        topBar.setPadding(0, systemBars.top, 0, 0)
                    }
                }
                view.setPadding(0, 0, 0, systemBars.bottom)
                return windowInsets
            }
            else -> {
                val systemBars = windowInsets.getInsets(7)
                val fragment: BaseFragment<*> = captures as FineSuccessFragment
                val binding = fragment.binding as FragmentFineSuccessBinding?
                if (binding != null) {
                    val topBar = binding.topBar
                    if (topBar != null) {
                        topBar.setPadding(0, systemBars.top, 0, 0)
                    }
                }
                view.setPadding(0, 0, 0, systemBars.bottom)
                return windowInsets
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (state) {
            0 -> {
                val parcel = p0 as Parcel
                (p1 as Number).toInt()
                val payload = captures as ParcelPayload
                val bytes = payload.bytes
                // The byte length is written before the array, so a reader must read the int first
                // and then the same number of bytes, followed by the string and the long in this
                // order.
                parcel.writeInt(bytes.size)
                parcel.writeByteArray(bytes)
                parcel.writeString(payload.type)
                parcel.writeLong(payload.timestamp)
                Unit
            }
            1 -> {
                val composer = p0 as androidx.compose.runtime.Composer
                // Bit mask 0xb keeps the change and skip flags of the second argument; a value of
                // 2 together with a skipping composer means nothing changed and the group can be
                // skipped.
                if (((p1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val marker = androidx.compose.runtime.Composer.Empty
                    @Suppress("UNCHECKED_CAST")
                    (captures as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 8)
                }
                Unit
            }
            2 -> {
                // Verifies that the emission comes from the coroutine that collects the flow
                val count = (p0 as Number).toInt()
                val element = p1 as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the collector's context; a missing key
                // yields null, which only matches an emission element that is also absent.
                val collectElement = (captures as SafeFlowCollector).collectContext[key]
                // Jobs are compared by ancestry rather than identity, because the emitting job may
                // be a scoped child of the collecting job.
                if (key === CoroutineJob.KEY) {
                    val collectJob = collectElement as JobElement?
                    var emissionParent: JobElement? = null
                    var job = element as JobElement?
                    while (job != null) {
                        // Walks up the parent chain past scoped jobs; the walk stops at the
                        // collecting job or at the first job that is not a ScopedJob, and that job
                        // is taken as the emission's parent.
                        if (job === collectJob || job !is ScopedJob) {
                            emissionParent = job
                            break
                        }
                        val handle = job.parentHandle()
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        // No parent handle means the top of the chain was reached without a match,
                        // so emissionParent stays null.
                        job = null
                    }
                    // Any emission whose nearest non-scoped ancestor differs from the collecting
                    // job is rejected, including the case where the collector has a job and the
                    // emitter has none.
                    if (emissionParent !== collectJob) {
                        val message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(message)
                    }
                    // The returned count is the number of context elements that matched; a null
                    // collecting job adds nothing, so two contexts without jobs still compare
                    // equal by count.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Int.MIN_VALUE poisons the running count, so any single mismatched element
                    // makes the final total differ from the expected size.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            3 -> applyInsets(p0 as View, p1 as WindowInsetsCompat)
            4 -> {
                p0 as StoreConfig
                p1 as StoreSession
                val navigator = (captures as UpdateNavigator) as UpdateNavigatorImpl
                // The flag is set before navigating, so the update screen is marked shown even if
                // navigation does not happen.
                navigator.isUpdateShown = true
                navigator.router.navigateTo(UpdateScreen)
                Unit
            }
            5 -> storeEffects(p0 as StoreConfig, p1 as StoreSession)
            6 -> storeEffects(p0 as StoreConfig, p1 as StoreSession)
            7 -> {
                p0 as StoreConfig
                p1 as StoreSession
                val useCase = captures as InitChatBotUseCase
                val repository = useCase.chatBotRepository as ChatBotRepositoryImpl
                // ChatBotIntegrationSubscriber's completion side checks the city's chat bot flag.
                val init = CreatedCompletable(ChatBotIntegrationSubscriber(repository.integrationDataProvider), 0)
                val fallback = repository.fallbackSource()
                // The flag check runs first: when the chat bot is off, its error ends the chain.
                // Then the integration is read (the saved one, else the fetched one).
                val combined = init.andThen(fallback)
                // DispatchLambda3 0 starts the chat session with the integration (TaskCallable 3).
                val initLambda = DispatchLambda3(useCase, 0)
                val initChatBot = ChainedCompletable(combined, ConsumerAdapter(16, initLambda), 4)
                SchedulerExtensions.scheduleCompletable(initChatBot, MainSchedulers.mainThread())
                    .toSingleDefault(IgnoreAppAction.INSTANCE)
            }
            8 -> searchEffects(p0 as SearchState, p1 as SearchAction)
            9 -> searchEffects(p0 as SearchState, p1 as SearchAction)
            10 -> {
                val vehicle = p0 as Vehicle
                val account = p1 as Account
                val vehicles: List<Vehicle> = account.vehicles
                // The first vehicle in the account list counts as the main vehicle; an empty list
                // means this vehicle is never main.
                val isMainVehicle = vehicles.isNotEmpty() && VrpNormalizer.isSameVrp(vehicle.vrp, vehicles[0].vrp)
                val grant = captures as Grant
                val balance = account.balance
                GrantAndVehicle(grant, vehicle, isMainVehicle, balance)
            }
            11 -> {
                p0 as SelectAbonementState
                val action = p1 as ActionMarker
                val selectAction = action as SetVrpAction
                val vehicle = (captures as GetVehicleWithDefaultFlagByVrpLocalUseCase).buildUseCaseObservable(selectAction.vrp)
                // Filtered vehicles are collected into one list, so the resulting action is
                // emitted once the source completes: the stored account's first answer.
                val collected = FilteredStream(vehicle.take(1), MapperAdapter(9, VehicleLambda.vehicleFilter), 0).collect()
                val actions = TransformedObservable(collected, RxFunctionWrapper(4, VehicleLambda.actionMapper), 1)
                UiSchedulers.observeOnMainThread("mainThread()", actions)
            }
            12 -> {
                p0 as ScreenState4
                // The deactivation dialog's delete (filter 12).
                p1 as EmptyPolicy
                val useCase = captures as DeactivatingUseCase
                val provider = (useCase.userRepository as NotConfirmedEmailRepository).entityProviderWrapper
                // The endpoint path is appended to the provider's base URL.
                val url = SharedHelpers.appendPath(provider.apiUrl, "user/deactivate")
                val request = RemoteRequest.Builder<String>(url, 2)
                    .resultHandler(StringResultHandler())
                    .mapper(StringObjectMapper())
                    .build()
                // Only completion of the deactivate request matters; its string result is
                // discarded.
                val deactivate: CompletableTask = IgnoreElementsTask(provider.request(request))
                val emitter = ActionEmitterLambda(21)
                deactivate.andThen(CreatedObservable(emitter, 2))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainSchedulers.mainThread())
            }
            13 -> {
                p0 as ScreenState4
                // The photo action is an adapter item action (UpdateUserPhoto), not a ProfileScreenAction.
                val action = p1 as AdapterItemAction
                val photoAction = action as UpdateUserPhoto
                val useCase = captures as UpdateUserPhotoUseCase
                val photo = photoAction.data
                val repository = useCase.accountRepository as AccountRepositoryImpl
                // TaskDispatcher 8 saves the picked photo into the app's files and gives the saved file's uri.
                val update = CreatedSingle(TaskDispatcher(repository, photo, 8), 0)
                // The photo update's result feeds the repository follow-up step (TaggedDispatcher 1 stores the uri
                // under the user photo key), and the screen receives an ignore action once both complete.
                val updatePhoto: CompletableTask = ChainedCompletable(update, TaggedDispatcher(repository, 1), 4)
                updatePhoto.toSingleDefault(ProfileIgnoreAction)
            }
            14 -> emailEffects(p0 as EmailChangeState, p1 as BaseDateAction)
            15 -> emailEffects(p0 as EmailChangeState, p1 as BaseDateAction)
            16 -> emailEffects(p0 as EmailChangeState, p1 as BaseDateAction)
            17 -> {
                p0 as EmailBase
                p1 as FeedbackSubjectState
                val effects = captures as EmailChangeConfirmOutput
                CreatedObservable(TaggedCallback(effects, 29), 2)
            }
            18 -> applyInsets(p0 as View, p1 as WindowInsetsCompat)
            19 -> fullNameEffects(p0 as EditFullNameState, p1 as EditFullNameAction)
            20 -> fullNameEffects(p0 as EditFullNameState, p1 as EditFullNameAction)
            21 -> {
                p0 as BankCardsState
                val action = p1 as WebResult
                val deleteAction = action as DeleteBankCardsAction
                val useCase = captures as DeleteBankCardsUseCase
                val cardIds: List<*> = deleteAction.cardIds
                // One delete request per card id; every id must be a Number or the cast throws.
                val deletions = cardIds.map { id ->
                    val cardId = (id as Number).toInt()
                    val provider = (useCase.bankCardsRepository as BankCardRepositoryImpl).localStorage
                    val url = provider.baseUrl + ("accounts/me/bankcards/" + cardId.toString())
                    val deleted = provider.request(
                        RemoteRequest.Builder<String>(url, 3)
                            .resultHandler(StringResultHandler())
                            .mapper(StringObjectMapper())
                            .build()
                    )
                    IgnoreElementsTask(deleted)
                }
                val deletionTasks = deletions.toTypedArray<CompletableTask>()
                // Deletions are merged, so they run concurrently and the merged task fails if any
                // single deletion fails.
                val deleteAll = CompletableTask.mergeArray(*deletionTasks)
                // The server's list; api() saves what it gets through the repository's local data store,
                // so fetching it is also the save step.
                val savedCards = (useCase.bankCardsRepository as BankCardRepositoryImpl).api()
                // The card list is refetched and saved only after all deletions complete; a failed
                // deletion skips the refresh.
                val deleteAndRefresh = deleteAll.andThen(IgnoreElementsTask(savedCards))
                deleteAndRefresh.subscribeOn(Schedulers.computation())
                    .observeOn(MainSchedulers.mainThread())
                    .toObservable<Any?>()
            }
            22 -> cityEffects(p0 as CitySelectionState, p1 as CityAction)
            23 -> cityEffects(p0 as CitySelectionState, p1)
            24 -> {
                p0 as FeedbackState
                p1 as BaseSubjectAction
                val subject = captures as FeedbackSubject
                // The feedback form's store takes the subject as its SubjectReceivedAction (a BaseSubjectAction, as its
                // filters and reducer read it); FeedbackSubjectSelectedAction is the subjects screen's event.
                EventStream.just(SubjectReceivedAction(subject))
            }
            25 -> {
                val subjectsState = p0 as FeedbackSubjectState
                p1 as FeedbackSubjectEvent
                val loader = captures as GetFeedbackSubjectsUseCase
                val subjects = CreatedSingle(PairCaptureLambda(subjectsState, loader, 17), 0)
                val errorLambda = ActionMapperLambda.MAPPER_0
                // Load errors are mapped to an action by the error lambda instead of terminating
                // the stream.
                subjects.onErrorReturn { errorLambda(it) }
            }
            26 -> {
                // The add-document screen's back (OnBackBindActionSource): its output (the fines
                // presenter) replaces the screen (TaggedDispatcher 3).
                p0 as AddDocumentState
                p1 as AddDocumentAction.OnBack
                val output = captures as AddDocumentOutput
                CreatedObservable(TaggedDispatcher(output, 3), 2)
            }
            27 -> {
                p0 as InfoScreenState
                p1 as InfoScreenAction
                val effects = captures as InfoScreenEffects
                CreatedSingle(ActionSourceLambda(effects, 7), 0)
            }
            28 -> {
                p0 as FinesState
                p1 as LoadFinesAction
                val evacuations = (captures as GetEvacuationsUseCase).buildUseCaseObservable()
                val results = TransformedObservable(evacuations, FunctionBridge(7, EvacuationLambda.resultMapper), 1)
                val actions = TransformedObservable(results, FunctionBridge(8, EvacuationLambda.errorMapper), 2)
                UiSchedulers.observeOnMainThread("mainThread()", actions)
            }
            else -> applyInsets(p0 as View, p1 as WindowInsetsCompat)
        }
    }
}

/** The Single's value as a stream (UseCaseLambda 8). */
private fun io.reactivex.Single<*>.asStream(): io.reactivex.Observable<Any?> = RxInterop.observable(this)

/** Each value's source (what [fn] gives for it), merged. */
private fun io.reactivex.Observable<Any?>.chain(fn: Any?): io.reactivex.Observable<Any?> =
    flatMap { RxInterop.observable(RxInterop.call(fn, it)) }

/** All values, gathered into one list once the stream ends. */
private fun io.reactivex.Observable<Any?>.collect(): io.reactivex.Single<List<Any?>> = toList()
