package unnamed

import android.net.Uri
import android.view.View
import io.reactivex.schedulers.Schedulers
import io.realm.RealmQuery
import kotlin.jvm.internal.Lambda
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.garrotor.fedfeaturemap.main.internal.domain.CheckBubbleWithAvailabilityNotificationsShowNeededUseCase
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view.NotSuccessfulFragment
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.reservation.PastReservationInfoEntity
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.analytics.ComParkingEvent
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionInfoDialogCancelUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.editvrp.GetEditedVrpUseCase
import ru.galnelio.domain.usecase.featurepreview.MarkFeaturePreviewAsViewedUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.news.GetRestApiNewsUseCase
import ru.galnelio.domain.usecase.news.MarkNewsClosedUseCase
import ru.galnelio.domain.usecase.parkomat.GetParkomatByIdLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetPastReservationInfoUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.terminal.GetTerminalByIdUseCase
import androidx.core.view.WindowInsetsCompat

// Several two-argument lambdas share this class; caseIndex selects the body to run.
class MultiActionLambda2(
   val captured: Any?,
   val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

   fun buildBubbleStream(state: MainState, action: BannerAction): Observable2<*> {
      when (caseIndex) {
         6 -> {
            val useCase = captured as CheckBubbleWithAvailabilityNotificationsShowNeededUseCase

            val expirationUseCase = useCase.checkWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase
            // Permission and availability are passed through distinctValues so the combined check
            // re-runs only when one of them actually changes.
            val expirationPermission = expirationUseCase.getAppSettingsSectionViewedUseCase.buildUseCaseObservable().distinctValues()
            val expirationAvailability = expirationUseCase.checkNotificationOfHasExpiredNotAvailableInOnlySystemUseCase.buildUseCase(NoParams).distinctValues()
            val expirationSettings = expirationUseCase.getSavedValueNotificationOfHasExpiredAvailabilityUseCase.repository as AppSettingsRepositoryImpl
            // PreferenceObservable 11/12/13/10 read each check's saved availability (1: whether the settings section was viewed).
            val expirationSavedValue = EmitterObservable(PreferenceObservable(expirationSettings, 11), 2)
            val expirationCombined = Observable2.combineLatest(
               expirationAvailability,
               expirationSavedValue,
               expirationPermission,
               MapperFunction(12, AvailabilityCombiners.EXPIRATION)
            )
            // DispatchLambda3 18/19/21/23 are the four checks' steps (save the seen state, say whether to show).
            val expirationMapper = DispatchLambda3(expirationUseCase, 23)
            val expirationCheck = FlatMapSource(expirationCombined, MapperFunction(17, expirationMapper), 0)

            val fifteenMinutesUseCase = useCase.checkWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase
            val fifteenMinutesPermission = fifteenMinutesUseCase.getAppSettingsSectionViewedUseCase.buildUseCaseObservable().distinctValues()
            val fifteenMinutesAvailability = fifteenMinutesUseCase.checkNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase.buildUseCase(NoParams).distinctValues()
            val fifteenMinutesSettings = fifteenMinutesUseCase.getSavedValueNotificationOfFifteenMinutesAvailabilityUseCase.repository as AppSettingsRepositoryImpl
            val fifteenMinutesSavedValue = EmitterObservable(PreferenceObservable(fifteenMinutesSettings, 12), 2)
            val fifteenMinutesCombined = Observable2.combineLatest(
               fifteenMinutesAvailability,
               fifteenMinutesSavedValue,
               fifteenMinutesPermission,
               MapperFunction(11, AvailabilityCombiners.FIFTEEN_MINUTES)
            )
            val fifteenMinutesMapper = DispatchLambda3(fifteenMinutesUseCase, 21)
            val fifteenMinutesCheck = FlatMapSource(fifteenMinutesCombined, MapperFunction(15, fifteenMinutesMapper), 0)

            val unavailabilityUseCase = useCase.checkWhetherToNotifyAboutUnavailabilityNotificationUseCase
            val availabilitySettings = unavailabilityUseCase.getAppSettingsSectionViewedUseCase.repository as AppSettingsRepositoryImpl
            // Only the saved availability is filtered for repeats here; the saved notification
            // value it is combined with is not, so repeated saved values still reach the combiner.
            val savedAvailability = EmitterObservable(PreferenceObservable(availabilitySettings, 1), 2).distinctValues()
            val unavailabilitySettings = unavailabilityUseCase.getSavedValueNotificationAvailabilityUseCase.repository as AppSettingsRepositoryImpl
            val unavailabilitySavedValue = EmitterObservable(PreferenceObservable(unavailabilitySettings, 13), 2)
            val unavailabilityCombined = Observable2.combineLatest(
               unavailabilitySavedValue,
               savedAvailability,
               BiFunctionAdapter(NotificationCombiners.UNAVAILABILITY, 8)
            )
            val unavailabilityMapper = DispatchLambda3(unavailabilityUseCase, 19)
            val unavailabilityCheck = FlatMapSource(unavailabilityCombined, MapperFunction(13, unavailabilityMapper), 0)

            val alarmUseCase = useCase.checkWhetherToNotifyAboutAlarmUnavailabilityUseCase
            val alarmPermission = alarmUseCase.getAppSettingsSectionViewedUseCase.buildUseCaseObservable().distinctValues()
            val alarmAvailability = alarmUseCase.checkAlarmsAndRemindersNotAvailableUseCase.getAlarmsAndRemindersUnavailable().distinctValues()
            val alarmsAndRemindersUseCase = alarmUseCase.getSavedValueAlarmsAndRemindersAvailabilityUseCase
            val alarmSettings = alarmsAndRemindersUseCase.appSettingsRepository as AppSettingsRepositoryImpl
            val alarmSavedValue = EmitterObservable(PreferenceObservable(alarmSettings, 10), 2)
            val alarmCombined = Observable2.combineLatest(
               alarmAvailability,
               alarmSavedValue,
               alarmPermission,
               MapperFunction(10, AvailabilityCombiners.ALARM)
            )
            val alarmMapper = DispatchLambda3(alarmUseCase, 18)
            val alarmCheck = FlatMapSource(alarmCombined, MapperFunction(12, alarmMapper), 0)

            val combiner = BubbleCombiners.SHOW_NEEDED
            // The combined result waits until each of the four checks has emitted at least once,
            // so one check that never emits keeps the bubble stream silent.
            val allChecks = Observable2.combineLatest(
               combiner,
               BufferSize.DEFAULT,
               expirationCheck,
               fifteenMinutesCheck,
               unavailabilityCheck,
               alarmCheck
            )
            // UiDispatchLambda 16 marks the settings section viewed when notifications are off, then passes the availability on.
            val bubbleMapper = UiDispatchLambda(useCase, 16)
            val bubbleCheck = allChecks.flatMap { RxInterop.observable(RxInterop.call(FunctionAdapter(23, bubbleMapper), it)) }
            // Every notification check above and the combination of all four are built before this
            // point; only the final bubble result is moved to the main thread.
            val onMain = UiSchedulers.observeOnMainThread("mainThread()", bubbleCheck)
            return MappedObservable(onMain, MapFunctionAdapter(1, MainLambdas.BUBBLE_TO_ACTION), 1)
         }
         else -> {
            val useCase = captured as GetRestApiNewsUseCase
            val filterValue = (useCase.newsSource as AbonementSourceImpl).getLanguage()
            val repository = useCase.newsRepository as NewsRepositoryImpl
            val sort = SortEntry()
            val query = LanguageFilter(filterValue, 5)
            val localList = repository.dataProvider.getLocalList(NewsRealm::class.java, query, sort, repository.realmToEntityMapper)
            // Remote fetch runs first and the local list is read after it completes; if the fetch
            // fails, the same local list is returned instead, so the news shown always comes from
            // local storage.
            val news = repository.fetchNews().andThen(localList).onErrorResumeNext(localList)
            val present = FilteredObservable(news, StepFunction(22, MainLambdas.NEWS_PRESENT), 0)
            val notClosed = FilteredObservable(present, StepFunction(23, MainLambdas.NEWS_NOT_CLOSED), 0)
            val newsAction = MappedObservable(notClosed, MapFunctionAdapter(4, MainLambdas.NEWS_TO_ACTION), 1)
            val validAction = FilteredObservable(newsAction, StepFunction(24, MainLambdas.NEWS_ACTION_VALID), 0)
            val newsObservable = RxInterop.observable(validAction)
            val onMain = RxSchedulingExtensions.observeOnScheduler(newsObservable, UiSchedulers.mainThread())
            return MappedObservable(onMain, MapFunctionAdapter(5, ResultMapper.cachedMapper0), 1)
         }
      }
   }

   fun buildLocalActionStream(state: MapState, action: MapAction): Observable2<*> {
      when (caseIndex) {
         10 -> {
            val city = (captured as GetActualCityUseCase).executeDefault()
               .subscribeOn(Schedulers.io())
               .observeOn(UiSchedulers.mainThread())
            val withCallback = CallbackObservable(city, NoOpCallbacks.EMPTY, ConsumerAdapter(CityCallbacks.onCityLoaded, 16), 0)
            return MappedObservable(withCallback, MapFunctionAdapter(17, ResultMapper7.toMapEnabledAction), 1)
         }
         else -> {
            val reservationId = (action as MapItemsState2).reservationId
            // Without a reservation id there is nothing to look up, so a single fixed action is
            // emitted instead of a query.
            return if (reservationId != null) {
               val reservation = (captured as GetReservationLocalByIdUseCase).getReservationLocalById(reservationId)
               // The reservation passes through two mappings in sequence, both built from the same
               // action, so both read the action as it was when this stream was built.
               val firstMapped = MappedObservable(reservation, ActionMapFunction(3, NetworkAvailabilityFunction(action, 0)), 1)
               MappedObservable(firstMapped, ActionMapFunction(4, NetworkAvailabilityFunction(action, 1)), 1)
            } else {
               Observable2.just(MapAction.None)
            }
         }
      }
   }

   fun buildActionEffect(state: MainState, action: BannerAction): RxSingle2<*> {
      when (caseIndex) {
         8 -> {
            // With no news in the state there is nothing to mark closed, and a fixed marker action
            // is returned at once.
            return state.mainNotification?.let { news ->
               val useCase = captured as MarkNewsClosedUseCase
               val id = news.id
               val repository = useCase.newsRepository as NewsRepositoryImpl
               val markClosed = repository.dataProvider
                  .updateLocal(NewsRealm::class.java, { q: RealmQuery<*> -> q.equalTo("id", id) }, { item: Any? -> (item as NewsRealm).setClosed(true) })
               val uiScheduler = UiSchedulers.mainThread()
               // The realm update runs on the io scheduler, and the follow-up action is produced
               // on the main thread only after the update completes.
               markClosed.subscribeOn(Schedulers.io()).observeOn(uiScheduler)
                  .andThen(ActionSingle(DispatchFunction(4), 0))
            } ?: run {
               RxSingle2.just(ActionMarkerI)
            }
         }
         else -> {
            val viewedAction = action as MarkFeaturePreviewAsShowed
            val useCase = captured as MarkFeaturePreviewAsViewedUseCase
            val featurePreview = viewedAction.preview
            val key = featurePreview.key
            val repository = useCase.featurePreviewRepository as FeaturePreviewRepositoryImpl
            val storage = repository.localStorage as ObservableLocalStorageServiceImpl
            val markViewed = ObservableWrapper(LocalStorageOperation(storage, "VIEWED_FEATURES_KEY", key, 0), 1)
            // The stored key becomes a Single only so it fits the effect signature; the emitted
            // value is a fixed holder, not the stored key.
            return markViewed.toSingleDefault(InstanceHolder.INSTANCE)
         }
      }
   }

   fun buildParkomatEffect(state: SelectedParkomatState, action: ParkomatAction): RxSingle2<*> {
      when (caseIndex) {
         13 -> {
            val idAction = action as ParkomatIdAction
            val useCase = captured as GetParkomatByIdLocalUseCase
            val parkomatId = idAction.id
            val repository = useCase.parkomatRepository as ParkomatRepositoryImpl
            val query = { q: RealmQuery<*> -> q.equalTo("id", parkomatId) }
            val parkomat = repository.dataProvider.getLocalObject(ParkomatRealm::class.java, query, repository.realmMapper)
            val present = parkomat.filter { MultiCaseLambda.PARKOMAT_IS_PRESENT(it) as Boolean }
            val panelAction = present.map { MultiCaseLambda.PARKOMAT_DATA_LOADED(MultiCaseLambda.PARKOMAT_VALUE(it)) }
            // Only the first matching parkomat is taken; if the lookup fails, the fallback mapping
            // below turns the error into an action instead of ending the effect.
            val first = panelAction.firstOrError()
            return first.onErrorReturn { MultiCaseLambda.PARKOMAT_LOAD_FAILED_ON_ERROR_SECOND(it) }
         }
         else -> {
            // The action is checked before use even though only the screen is passed on.
            requireNotNull(action)
            val screen = captured as SelectedParkomatOutput
            return ActionSingle(TaggedDispatcher(screen, 20), 0)
         }
      }
   }

   fun buildTerminalEffect(state: SelectedTerminalState, action: TerminalAction): RxSingle2<*> {
      when (caseIndex) {
         15 -> {
            val idAction = action as SetTerminalId
            val useCase = captured as GetTerminalByIdUseCase
            val terminalId = idAction.terminalId
            val repository = useCase.terminalRepository as TerminalRepositoryImpl
            val query = { q: RealmQuery<*> -> q.equalTo("id", terminalId) }
            val terminal = repository.dataProvider.getLocalObject(TerminalRealm::class.java, query, repository.realmMapper)
            val present = terminal.filter { MultiCaseLambda.TERMINAL_IS_PRESENT(it) as Boolean }
            val panelAction = present.map { MultiCaseLambda.TERMINAL_DATA_LOADED(MultiCaseLambda.TERMINAL_VALUE(it)) }
            val first = panelAction.firstOrError()
            // Same order as the parkomat lookup: presence filter, mapping to a panel action, first
            // element only, then a fallback action on error.
            return first.onErrorReturn { MultiCaseLambda.TERMINAL_LOAD_FAILED_ON_ERROR_SECOND(it) }
         }
         else -> {
            requireNotNull(action)
            val screen = captured as SelectedTerminalOutput
            return ActionSingle(TaggedDispatcher(screen, 21), 0)
         }
      }
   }

   /**
    * caseIndex picks the body, and p1 and p2 are cast to the types that branch expects; a wrong
    * pairing of index and arguments fails with ClassCastException.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return when (caseIndex) {
         0 -> {
            val source = captured as LegalEntityOutput
            ActionSingle(TaggedDispatcher(source, 11), 0)
         }
         1 -> {
            val useCase = captured as GetEditedVrpUseCase
            val repository = useCase.editLegalEntityVehicleRepository as VrpRepository
            val editedVrp = ActionSingle(TaggedDispatcher(repository, 28), 0)
            MappedSingle(editedVrp, FunctionAdapter(17, EditVrpLambdas.TO_CHANGE_ACTION), 1)
         }
         2 -> {
            (captured as ScreenRouterOwner).router.exit()
            Unit
         }
         3 -> {
            val state = p1 as LegendContent
            val action = p2 as HandicappedCheckedAction
            // Only LegendHandicapped items are rebuilt with the new enabled flag; every other item
            // is kept as the same instance.
            val items = state.items.map { item ->
               if (item is LegendHandicapped) {
                  LegendHandicapped(item.title, item.iconRes, action.checked, item.style)
               } else {
                  item
               }
            }
            val useCase = captured as SetHandicappedFilterUseCase
            // The updated legend list is emitted only after the filter change completes, so a
            // failed update never shows the new state.
            useCase.buildUseCaseCompletable(HandicappedFilterParams(action.checked)).andThen(RxSingle2.just(LegendContent(items)))
         }
         4 -> {
            val dependencies = captured as RemoteDataSynchronizer
            // All three subscription collections are cleared before the current subscription is
            // disposed; the holder may be empty, so it is checked for null first.
            dependencies.stateSubscriptions.clear()
            dependencies.actionSubscriptions.clear()
            dependencies.effectSubscriptions.clear()
            val current = dependencies.subscriptionHolder.current
            if (current != null) {
               current.dispose()
            }
            Unit
         }
         5 -> {
            val isFirstLaunch = p1 as Boolean
            val isFirstLaunchAfterLogin = p2 as Boolean
            // ActionMarkerY is chosen only when this is not the first launch and either it is not
            // the first launch after login or the app was restored from the background. Example:
            // first launch false and first launch after login true gives ActionMarkerY only if
            // restored from background.
            if (!isFirstLaunch && (!isFirstLaunchAfterLogin ||
                  (captured as IsRestoredFromBackgroundUseCase).lifecycleRepository.isRestoredFromBackground())) {
               ActionMarkerY
            } else {
               InstanceHolder.INSTANCE
            }
         }
         // Indexes 6 and 7 share one builder, which switches on caseIndex again; 6 builds the
         // bubble stream and 7 builds the news stream. The same pairing holds for 8 and 9, 10 and
         // 11, 13 and 14, and 15 and 16.
         6 -> buildBubbleStream(p1 as MainState, p2 as BannerAction)
         7 -> buildBubbleStream(p1 as MainState, p2 as BannerAction)
         8 -> buildActionEffect(p1 as MainState, p2 as BannerAction)
         9 -> buildActionEffect(p1 as MainState, p2 as BannerAction)
         10 -> buildLocalActionStream(p1 as MapState, p2 as MapAction)
         11 -> buildLocalActionStream(p1 as MapState, p2 as MapAction)
         12 -> {
            val state = p1 as SelectedParkingLiteState
            val action = p2 as FlagAction
            val task = captured as MapActionTask
            ActionSingle(ParkingActionTask(action, task, state, 15), 0)
         }
         13 -> buildParkomatEffect(p1 as SelectedParkomatState, p2 as ParkomatAction)
         14 -> buildParkomatEffect(p1 as SelectedParkomatState, p2 as ParkomatAction)
         15 -> buildTerminalEffect(p1 as SelectedTerminalState, p2 as TerminalAction)
         16 -> buildTerminalEffect(p1 as SelectedTerminalState, p2 as TerminalAction)
         17 -> {
            val useCase = captured as GetUserPhotoUseCase
            val storage = (useCase.accountRepository as AccountRepositoryImpl).localStorage as ObservableLocalStorageServiceImpl
            // An empty string is the default, so a value is emitted even when no photo has been
            // stored.
            val userPhoto = storage.observeString("ru.galnelio.data.repositoryimpl.account.USER_PHOTO_KEY", "")
            val photoAction = userPhoto.map { UserPhotoLoaded(it as String) }
            photoAction.observeOn(UiSchedulers.mainThread())
         }
         18 -> {
            // The detail news back: the news coordinator leaves the screen (TaggedDispatcher 24).
            EmitterObservable(TaggedDispatcher(captured, 24), 2)
         }
         19 -> {
            val view = p1 as View
            val insets = p2 as WindowInsetsCompat
            // Insets type 7 is read once, and its top and bottom edges are applied in the two
            // steps below.
            val systemBars = insets.getInsets(7)
            val fragment = captured as NotSuccessfulFragment
            val defaultHorizontalPadding = NotSuccessfulFragment.DEFAULT_VALUE
            val binding = fragment.binding as NotSuccessfulBinding?
            if (binding != null) {
               binding.header?.setPadding(0, systemBars.top, 0, 0)
            }
            view.setPadding(0, 0, 0, systemBars.bottom)
            // The insets are returned unchanged, so they are not marked as consumed here.
            insets
         }
         20 -> {
            // The dismissed session-info dialog is reported to analytics; the handler emits nothing.
            val useCase = captured as AnalyticsComParkingSessionInfoDialogCancelUseCase
            (useCase.analyticsRepository as AnalyticsRepositoryImpl).tracker
               .logEvent(ComParkingEvent.SessionInfoDialogCancel)
            Unit
         }
         21 -> {
            // The gated parking screen's state (PaymentGatedParkingReducer2 reduces ActionMarker2).
            val state = p1 as ActionMarker2
            val util = captured as DimensionUtil
            val tariffs = ActionSingle(StateSectionEmitter(state, util, 8), 0)
            SingleSchedulers.observeOnMainThread("mainThread()", tariffs)
         }
         22 -> {
            val useCase = captured as GetComParkingPaymentsUseCase
            EmitterObservable(TaggedDispatcher(useCase, 29), 2)
         }
         23 -> {
            val eventBus = captured as ProfileEventBus
            EmitterObservable(TaggedDispatcher(eventBus, 0), 2)
         }
         24 -> {
            val paginator = captured as PaymentHistoryPaginatorHolder
            EmitterObservable(TaggedDispatcher(paginator, 3), 2)
         }
         25 -> {
            val action = p2 as ReservationCostParamsChangeAction2
            val useCase = captured as GetPastReservationInfoUseCase
            val params = action.params
            val vrp = params.vrp
            val start = params.start
            val duration = params.duration
            val repository = useCase.reservationRepository as ComponentHolder5
            val provider = repository.entityProviderWrapper
            // The vrp is percent-encoded before it is added to the URL, so characters such as "&",
            // "?" or spaces stay part of its value. Example: vrp "A1", start 100,
            // duration 60 gives "?vrp=A1&start=100&duration=60".
            val url = provider.baseUrl + "accounts/me/reservations/past-reservation-info" + "?vrp=" + Uri.encode(vrp) +
               "&start=" + start.toString() + "&duration=" + duration.toString()
            val info = provider.getRemoteObject(
               RemoteRequest.Builder<PastReservationInfoEntity>(url, 0)
                  .resultHandler(ResultHandlerHolder(PastReservationInfoEntity::class.java))
                  .entityPathRemote(null)
                  .mapper(repository.pastReservationInfoMapper)
                  .build()
            )
            // Only the first response is used; it must be present before it is mapped, and any
            // error in the chain is turned into an action by the final resuming step.
            val first = FirstElementSingle(info)
            val present = SingleTransform(first, MapperFunction(4, ReservationLambdas.INFO_PRESENT), 1)
            val result = SingleTransform(present, StepFunction(12, ReservationLambdas.INFO_TO_RESULT), 0)
            val paramsTask = ChainedFunction(useCase, params, 16)
            val chained = SingleTransform(result, StepFunction(13, paramsTask), 0)
            // The cost (with the info) becomes the screen's action (CostLoadedAction, or CostAbsentAction).
            val costAction = SingleTransform(chained, SwitchLambda.RESERVATION_COST, 1)
            ResumingSingle(costAction, MapperFunction(26, SwitchLambda.GET_PAST_RESERVATION_COST_MAPPER), 1).toObservable()
         }
         26 -> {
            val state = p1 as PaymentParkingState
            val function = captured as Function1<*, *>
            ActionSingle(StateSectionEmitter(state, function, 16), 0)
         }
         27 -> {
            (captured as ScreenRouterOwner).router.exit()
            Unit
         }
         28 -> {
            val action = p2 as PhotoGalleryAction
            val handler = captured as PhotoGalleryActionHandler
            val images = EmitterObservable(StateSectionEmitter(action, handler, 17), 2)
            // Image results are delivered to subscribers on the main thread.
            RxSchedulingExtensions.observeEmitterOn(images, UiSchedulers.mainThread())
         }
         else -> {
            val store = captured as CurrencyProvider
            ActionSingle(TaggedDispatcher(store, 30), 0)
         }
      }
   }
}
