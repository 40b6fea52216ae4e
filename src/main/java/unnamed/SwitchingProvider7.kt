/*
 * Implements javax.inject.Provider by choosing one of 28 construction recipes with the integer
 * switchId, which is fixed when the instance is made. Each get() call reads all four wrapped
 * providers once, casts their values and the module to the types its branch needs, and returns a
 * newly constructed object. Many recipes assemble a store from an initial state, a reducer, an
 * error handler and lists of action sources, side effects, bind action sources or handlers. The
 * others build a coordinator, mediator, view controller, loader or single action source. The class
 * holds no mutable state, so get() may be called repeatedly and in any order.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import ru.garrotor.fedfeatureaccount.fullname.internal.store.actionsource.AccountActionSource
import ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource.ConfirmClickBindActionSource
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.actionsource.GetFeedbackSubjectsActionSource
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.bindactionsource.ExitFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.DocumentSaveBindActionSource
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.OnBackBindActionSource
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.sideeffects.MapToDocumentSaveActionSideEffects
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetSelectedEvacuationActionSource
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionhandler.OutputActionHandler
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionsource.BuildContentActionSource
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.sideeffect.HandicappedFilterChangedSideEffect
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.viewcontroller.SelectedParkingViewController
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.viewcontroller.SelectedParkingLiteViewController
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.bindactionsource.GetDistanceBindActionSource
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect.AttachSelectedParkomatSideEffect
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect.CloseSelectedParkomatPanelSideEffect
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect.AttachSelectedTerminalSideEffect
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.sideeffect.CloseSelectedTerminalPanelSideEffect
import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.LoadNewsBindActionSource
import ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.OnClickNewsBindActionSource
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.actionhandler.ExitScreenForTryAgainActionHandler
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionsource.GetDataActionSource
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.bindactionsource.DecodePhotosBindActionSource
import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer.PhotoGalleryReducer
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.NotificationSettingsInitBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.OpenProfileBindActionSource
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.SavePasswordBindActionSource
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.sideeffect.ValidationPasswordSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.NextScreenSideEffect
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionsource.GetLocationForSearchActionSource
import ru.garrotor.fixparking.selectingzones.internal.presentation.store.bindactionsource.SearchParkingBindActionSource
import ru.garrotor.onboarding.internal.presentation.store.actionhandler.NextScreenClickActionHandler
import ru.garrotor.onboarding.internal.presentation.store.actionsource.InitActionSource
import ru.garrotor.onboarding.internal.presentation.store.sideeffect.PrepareForNextScreenSideEffect
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationByVrpFromCacheUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

/**
 * The UNCHECKED_CAST suppression covers the final as T in every branch. The JVM cannot check that
 * cast because T is erased.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class SwitchingProvider7<T>(
  module: Any?,
  firstProvider: Provider<*>,
  secondProvider: Provider<*>,
  thirdProvider: Provider<*>,
  fourthProvider: Provider<*>,
  switchId: Int,
) : Provider<T> {
  @JvmField
  public val firstProvider: Provider<*> = firstProvider

  @JvmField
  public val secondProvider: Provider<*> = secondProvider

  @JvmField
  public val thirdProvider: Provider<*> = thirdProvider

  @JvmField
  public val fourthProvider: Provider<*> = fourthProvider

  /**
   * Read on every get() but never reassigned, so one instance always builds the same kind of
   * object.
   */
  @JvmField
  public val switchId: Int = switchId

  /**
   * Nullable and untyped. Each branch casts it to the type it expects, such as MiscHelpers,
   * VrpData or NewsComponent. Because the cast runs inside get(), a null or mismatched module is
   * accepted at construction and only throws when get() runs.
   */
  @JvmField
  public val module: Any? = module

  // Builds the dependency chosen by switchId from the module and the four providers.
  public override fun `get`(): T = when (switchId) {
    // In branches 0 to 5 all four get() calls run before any provider value is cast. A provider's
    // own work therefore happens even when a later cast throws ClassCastException at a constructor
    // argument.
    0 -> run {
      // This is the first statement, so a module of another type makes get() throw before any
      // provider is read.
      val fedFeatureFinesFullComponent = module as MiscHelpers
      val screenMediator = firstProvider.get()
      val paymentMethodsNeededMediator = secondProvider.get()
      val paymentNeededMediator = thirdProvider.get()
      val photoGalleryNeededMediator = fourthProvider.get()
      // Provider order matches parameter order here: first to fourth feed the four parameters in
      // turn.
      val finesActionDispatcher = FinesActionDispatcher(
        screenMediator as ScreenReceiver2,
        paymentMethodsNeededMediator as FinesAndPaymentMethodsMediator,
        paymentNeededMediator as FinesAndPaymentMediator,
        photoGalleryNeededMediator as FinesAndPhotoGalleryMediator,
      )
      // Unchecked because T is erased. A caller that expected a different type gets
      // ClassCastException where it uses the result, not here.
      finesActionDispatcher as T
    }
    1 -> run {
      val selectingZonesComponent = module as MiscHelpers
      val parentRouter = firstProvider.get()
      val nextStepMediator = secondProvider.get()
      val mapLiteOutputSender = thirdProvider.get()
      val fixParkingBridgeForMapLite = fourthProvider.get()
      // Same shape as branch 0: the four values go in provider order into SelectingZonesMediator.
      val selectingZonesMediator = SelectingZonesMediator(
        parentRouter as ScreenRouter,
        nextStepMediator as MapLiteAndFeedbackMediator,
        mapLiteOutputSender as MapLiteOutput,
        fixParkingBridgeForMapLite as FixParkingMapLiteMediator,
      )
      selectingZonesMediator as T
    }
    2 -> run {
      val paymentMethodsComponent = module as MiscHelpers
      val parentRouter = firstProvider.get()
      val paymentMethodsMediator = secondProvider.get()
      val paymentMethodsAndPaymentMediator = thirdProvider.get()
      val selectedPaymentMethodSubject = fourthProvider.get()
      // The first value is cast to Router3 here and again in branches 3 and 5, so all three
      // recipes expect the same router type from their first provider.
      val paymentMethodsCoordinator = PaymentMethodsCoordinator(
        parentRouter as Router3,
        paymentMethodsMediator as PaymentMethodOutputSender,
        paymentMethodsAndPaymentMediator as PaymentMethodsAndPaymentMediator,
        selectedPaymentMethodSubject as ContextHolder,
      )
      paymentMethodsCoordinator as T
    }
    3 -> run {
      val payWebViewComponent = module as MiscHelpers
      val parentRouter = firstProvider.get()
      val payWebViewPartCoordinator = secondProvider.get()
      val paymentMediator = thirdProvider.get()
      val context = fourthProvider.get()
      // The fourth provider must yield an Android Context, which is passed last after the other
      // three values in provider order.
      val payWebViewMediator = PaymentCoordinator(
        parentRouter as Router3,
        payWebViewPartCoordinator as WebViewActionHandler,
        paymentMediator as PayOutputSender,
        context as Context,
      )
      payWebViewMediator as T
    }
    4 -> run {
      val fedFeatureRefillComponent = module as MiscHelpers
      val screenMediator = firstProvider.get()
      val paymentMediator = secondProvider.get()
      val paymentMethodMediator = thirdProvider.get()
      val paymentGatedParkingCallback = fourthProvider.get()
      // Arguments follow provider order. The fourth value must be a FilterReceiver.
      val refillActionHandler = RefillActionHandler(
        screenMediator as RefillAndInnerMediator,
        paymentMediator as RefillAndPaymentMediator,
        paymentMethodMediator as RefillAndPaymentMethodMediator,
        paymentGatedParkingCallback as FilterReceiver,
      )
      refillActionHandler as T
    }
    5 -> run {
      val paymentSuperComponent = module as MiscHelpers
      val parentRouter = firstProvider.get()
      val renewalReservationSuccessfulMediator = secondProvider.get()
      val renewalReservationPaymentMethodMediator = thirdProvider.get()
      val renewalReservationPaymentMediator = fourthProvider.get()
      // The last three arguments reverse provider order: the fourth provider's value goes second,
      // the third's third and the second's last. Each value is bound to a named local first, so
      // swapping the get() lines above does not change this mapping.
      val paymentPresenterImpl = PaymentPresenterImpl(
        parentRouter as Router3,
        renewalReservationPaymentMediator as RenewalReservationPaymentMediator,
        renewalReservationPaymentMethodMediator as RenewalReservationPaymentMethodMediator,
        renewalReservationSuccessfulMediator as RenewalReservationSuccessfulMediator,
      )
      paymentPresenterImpl as T
    }
    6 -> run {
      val appPushesComponent = module as MiscHelpers
      // In this branch each value is cast right after its get(). A wrong type therefore throws
      // before the later providers are read.
      val mobileServiceTypeModel = firstProvider.get() as PushProvider
      val buildConfig = secondProvider.get() as BuildConfigDeps
      val context = thirdProvider.get() as Context
      val fedparkingDependencies = fourthProvider.get() as FedParkingDependencies
      // Only the first value picks the result. PushProvider.GOOGLE builds PushServiceProvider(0),
      // and any other PushProvider builds PushServiceProvider(1). The three reads and casts above
      // still run first and must succeed before this choice is made.
      val pushServiceProvider = if (mobileServiceTypeModel == PushProvider.GOOGLE) {
        PushServiceProvider(0)
      } else {
        PushServiceProvider(1)
      }
      pushServiceProvider as T
    }
    7 -> run {
      val editFullNameScreenComponent = module as MiscHelpers
      val createBindActionSourceAccount = firstProvider.get() as AccountActionSource
      val buildBackAction = secondProvider.get() as BackBindActionSource
      val buildConfirmClick = thirdProvider.get() as ConfirmClickBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      // A fixed state of falses, empty strings and one null. It is built anew on each get(), so
      // separately built stores never receive the same state object.
      val state = EditFullNameState(
        false,
        "",
        "",
        "",
        false,
        null,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
      )
      // ScreenReducers is created here from a literal rather than taken from a provider. Each
      // branch that uses it passes its own literal: 10 here, 12 in branch 8 and 13 in branch 9.
      val calculateReducer = ScreenReducers(10)
      // The first list holds the action source from the first provider. The second holds the back
      // and confirm bind sources in provider order. The explicit BindActionSource type argument
      // makes that list List<BindActionSource>; without it Kotlin would infer the two elements'
      // closest common supertype, which need not match the parameter.
      EditFullNameStore(
        state,
        calculateReducer,
        errorHandler,
        listOf(
          createBindActionSourceAccount,
        ),
        listOf<BindActionSource>(
          buildBackAction,
          buildConfirmClick,
        ),
      ) as T
    }
    8 -> run {
      // This recipe needs a FeedbackSubjectsComponent module rather than MiscHelpers.
      val feedbackSubjectScreenComponent = module as FeedbackSubjectsComponent
      val buildBackBindActionSource = firstProvider.get() as ExitFeedbackSubjectBindActionSource
      val getSubjectBindActionSource = secondProvider.get() as GetFeedbackSubjectsActionSource
      val sendFeedbackSubject = thirdProvider.get() as FeedbackSubjectStore
      val errorHandler = fourthProvider.get() as ErrorHandler
      // The three lists are filled in reverse of provider order: the third provider's value goes
      // in the first list, the second's in the middle and the first's in the last. The state
      // starts with true, an empty list and three nulls.
      val featureStore = FeatureStore(
        FeedbackSubjectState(
          true,
          listOf(),
          null,
          null,
          null,
        ),
        ScreenReducers(12),
        errorHandler,
        listOf(
          sendFeedbackSubject,
        ),
        listOf(
          getSubjectBindActionSource,
        ),
        listOf(
          buildBackBindActionSource,
        ),
      )
      featureStore as T
    }
    9 -> run {
      val addDocumentComponent = module as MiscHelpers
      val backInputAction = firstProvider.get() as OnBackBindActionSource
      val inputAction = secondProvider.get() as DocumentSaveBindActionSource
      val sideEffects = thirdProvider.get() as MapToDocumentSaveActionSideEffects
      val errorHandler = fourthProvider.get() as ErrorHandler
      // The document type is preset to UserDocumentType.STS. The other fields start as null, an
      // empty string and falses.
      val state = AddDocumentState(
        null,
        "",
        false,
        UserDocumentType.STS,
        false,
      )
      val reducer = ScreenReducers(13)
      // The store gets the side-effect list, then an empty list, then the two bind sources with
      // back first.
      SimpleStore(
        state,
        reducer,
        errorHandler,
        listOf(
          sideEffects,
        ),
        listOf(),
        listOf<BindActionSource>(
          backInputAction,
          inputAction,
        ),
      ) as T
    }
    10 -> run {
      // The module must be VrpData. Its value is read on each get(), so the built action source
      // sees whatever value the module holds at that moment.
      val singleEvacuationSupermodule = module as VrpData
      val evacuationCache = firstProvider.get()
      val accountLocalRepository = secondProvider.get()
      val resourceProvider = thirdProvider.get()
      val screenMapper = fourthProvider.get()
      // orEmpty() turns a null module value into an empty string, so the constructor always
      // receives a non-null String. For example, "X" stays "X" and null becomes "".
      val getSelectedEvacuationActionSource = GetSelectedEvacuationActionSource(
        singleEvacuationSupermodule.value.orEmpty(),
        evacuationCache as GetEvacuationByVrpFromCacheUseCase,
        accountLocalRepository as GetAccountLocalUseCase,
        resourceProvider as ResourceManager,
        screenMapper as PlateNumberFormatter,
      )
      getSelectedEvacuationActionSource as T
    }
    11 -> run {
      // The module must be a LegendComponent.
      val legendComponent = module as LegendComponent
      val errorHandler = firstProvider.get() as ErrorHandler
      val outputActionHandler = secondProvider.get() as OutputActionHandler
      val handicappedFilterChangedSideEffect = thirdProvider.get() as HandicappedFilterChangedSideEffect
      val buildContentActionSource = fourthProvider.get() as BuildContentActionSource
      // The legend starts with an empty list.
      val legendState = LegendState(
        listOf(),
      )
      val calculateReducer = ScreenReducers(22)
      // LegendStore takes the error handler last, and here it comes from the first provider rather
      // than the fourth. The lists between hold the action source, the side effect, an empty list
      // and the output handler, in that order.
      LegendStore(
        legendState,
        calculateReducer,
        listOf(
          buildContentActionSource,
        ),
        listOf(
          handicappedFilterChangedSideEffect,
        ),
        listOf(),
        listOf(
          outputActionHandler,
        ),
        errorHandler,
      ) as T
    }
    12 -> run {
      val selectedParkingViewControllerModule = module as MiscHelpers
      val touchabilityController = firstProvider.get()
      val backViewHeight = secondProvider.get()
      val flingEvents = thirdProvider.get()
      val draggableListener = fourthProvider.get()
      // Only position decides wiring: first to SelectedParkingStore, second to
      // DraggableListenersModificator, third to ClickEventsSubject and fourth to
      // DelegatingCallback.
      val selectedParkingViewController = SelectedParkingViewController(
        touchabilityController as SelectedParkingStore,
        backViewHeight as DraggableListenersModificator,
        flingEvents as ClickEventsSubject,
        draggableListener as DelegatingCallback,
      )
      selectedParkingViewController as T
    }
    13 -> run {
      val selectedParkingLiteViewControllerModule = module as MiscHelpers
      val selectedParkingLiteStore = firstProvider.get()
      val selectedParkingLiteView = secondProvider.get()
      val selectedParkingLiteDraggableActionSource = thirdProvider.get()
      val selectedParkingLiteDraggableListener = fourthProvider.get()
      // Same parameter types as branch 12, except that the first value must be a
      // SelectedParkingLiteStore.
      SelectedParkingLiteViewController(
        selectedParkingLiteStore as SelectedParkingLiteStore,
        selectedParkingLiteView as DraggableListenersModificator,
        selectedParkingLiteDraggableActionSource as ClickEventsSubject,
        selectedParkingLiteDraggableListener as DelegatingCallback,
      ) as T
    }
    14 -> run {
      val selectedParkomatViewControllerModule = module as MiscHelpers
      val closePanelSideEffect = firstProvider.get() as CloseSelectedParkomatPanelSideEffect
      val attachSelectedParkomatSideEffect = secondProvider.get() as AttachSelectedParkomatSideEffect
      val getDistanceBindActionSource = thirdProvider.get() as GetDistanceBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      // State starts as (true, null, 0), and the error handler goes last. listOf<SideEffect>
      // widens the element type so the two different side-effect classes fit one list, close
      // before attach as the providers supply them.
      SelectedParkomatStore(
        SelectedParkomatState(true, null, 0),
        ScreenReducers(27),
        listOf<SideEffect>(
          closePanelSideEffect,
          attachSelectedParkomatSideEffect,
        ),
        listOf(
          getDistanceBindActionSource,
        ),
        errorHandler,
      ) as T
    }
    15 -> run {
      val selectedTerminalViewControllerModule = module as MiscHelpers
      val attachSelectedTerminalSideEffect = firstProvider.get() as AttachSelectedTerminalSideEffect
      val closeSelectedTerminalPanelSideEffect = secondProvider.get() as CloseSelectedTerminalPanelSideEffect
      // Written in full because the parkomat package's GetDistanceBindActionSource is imported
      // under the same simple name. Without the full name this cast would target that class.
      val getDistanceBindActionSource = thirdProvider.get() as ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.store.bindactionsource.GetDistanceBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      // Mirrors branch 14 with terminal types. Here attach comes before close, matching provider
      // order.
      SelectedTerminalStore(
        SelectedTerminalState(true, null, 0),
        ScreenReducers(28),
        listOf<SideEffect>(
          attachSelectedTerminalSideEffect,
          closeSelectedTerminalPanelSideEffect,
        ),
        listOf(
          getDistanceBindActionSource,
        ),
        errorHandler,
      ) as T
    }
    16 -> run {
      // The module supplies relevanceNewsTime for the initial state, so here it carries data and
      // is not only type-checked.
      val newsComponent = module as NewsComponent
      // Written in full because BackBindActionSource is already imported from the fullname
      // package.
      val backInputAction = firstProvider.get() as ru.garrotor.fedfeaturenews.news.internal.presentation.store.bindactionsource.BackBindActionSource
      val inputAction = secondProvider.get() as LoadNewsBindActionSource
      val onClickNewsBindActionSource = thirdProvider.get() as OnClickNewsBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      val initialState = NewsState(
        null,
        newsComponent.relevanceNewsTime,
        true,
        listOf(),
      )

      // ReducerDispatcher also takes a literal per branch: 1 here, then 2, 4, 10, 14, 27 and 28 in
      // later branches.
      val reducerDispatcher = ReducerDispatcher(1)
      // Bind sources are listed load, back, click, while the providers supply back, load, click.
      val bindActionSource = listOf<BindActionSource>(inputAction, backInputAction, onClickNewsBindActionSource)
      // emptyList<Nothing>() is a List<Nothing>. Because List is covariant, it fits a list
      // parameter of any element type, so it serves both empty slots.
      val sideEffects = emptyList<Nothing>()
      val actionSource = emptyList<Nothing>()
      // Arguments run state, reducer, error handler, then action sources, side effects and bind
      // sources.
      ActionStore(
        initialState,
        reducerDispatcher,
        errorHandler,
        actionSource,
        sideEffects,
        bindActionSource,
      ) as T
    }
    17 -> run {
      val notSuccessfulComponent = module as MiscHelpers
      // The first provider yields the reducer itself, cast to NotSuccessfulReducer, instead of one
      // built from a literal.
      val noState = firstProvider.get()
      val exitScreenSideEffect = secondProvider.get() as ExitScreenSideEffect
      // Here the error handler comes from the third provider and the action handler from the
      // fourth.
      val errorHandler = thirdProvider.get() as ErrorHandler
      val exitScreenForTryAgainActionHandler = fourthProvider.get() as ExitScreenForTryAgainActionHandler
      // NotSuccessfulState is constructed with no arguments, and the two lists hold the exit side
      // effect and the try-again handler.
      val store = NotSuccessfulStore(
        NotSuccessfulState(),
        noState as NotSuccessfulReducer,
        errorHandler,
        listOf(
          exitScreenSideEffect,
        ),
        listOf(
          exitScreenForTryAgainActionHandler,
        ),
      )
      store as T
    }
    18 -> run {
      val comParkingParkingSessionInfoScreenModule = module as MiscHelpers
      val parkingSessionId = firstProvider.get()
      val cost = secondProvider.get()
      val ticketNumber = thirdProvider.get()
      val departureTime = fourthProvider.get()
      // The four values are plain data: two must be boxed Int and two String. A provider supplying
      // a Long or null makes the cast throw.
      val getInitialDataActionSource = GetDataActionSource(
        parkingSessionId as Int,
        cost as Int,
        ticketNumber as String,
        departureTime as String,
      )
      getInitialDataActionSource as T
    }
    19 -> run {
      val paymentHistoryComponent = module as MiscHelpers
      val scrollBindActionSource = firstProvider.get() as ScrollBindActionSource
      val getContentActionSource = secondProvider.get() as GetContentActionSource
      val handleErrorBindActionSource = thirdProvider.get() as HandleErrorBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      // State starts with an empty list, then false, true, false.
      val state = ComParkingPaymentHistoryState(
        listOf(),
        false,
        true,
        false,
      )
      val reducerDispatcher = ReducerDispatcher(2)
      // The first list is empty. The content action source comes next, then the error-handling and
      // scroll bind sources.
      PaymentHistoryStore(
        state,
        reducerDispatcher,
        errorHandler,
        listOf(),
        listOf(
          getContentActionSource,
        ),
        listOf<BindActionSource>(
          handleErrorBindActionSource,
          scrollBindActionSource,
        ),
      ) as T
    }
    20 -> run {
      val paymentHistoryTabsComponent = module as MiscHelpers
      // These paymenthistory classes share simple names with the comparkingpaymenthistory imports
      // used in branch 19, so they are named in full.
      val paymentHistoryGetContentActionSource = firstProvider.get() as ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.actionsource.GetContentActionSource
      val handleErrorBindActionSource = secondProvider.get() as ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource
      // Provider order differs from branch 19: the error handler is third and the scroll source
      // fourth.
      val errorHandler = thirdProvider.get() as ErrorHandler
      val scrollBindActionSource = fourthProvider.get() as ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource
      val state = PaymentHistoryState(
        listOf(),
        false,
        true,
        false,
      )
      val reducerDispatcher = ReducerDispatcher(4)
      // Built like branch 19 but with TabsStore and ReducerDispatcher(4). The bind list keeps
      // error-handling before scroll.
      TabsStore(
        state,
        reducerDispatcher,
        errorHandler,
        listOf(),
        listOf(
          paymentHistoryGetContentActionSource,
        ),
        listOf<BindActionSource>(
          handleErrorBindActionSource,
          scrollBindActionSource,
        ),
      ) as T
    }
    21 -> run {
      val photoGalleryComponent = module as MiscHelpers
      // As in branch 17, the first provider supplies the reducer, here cast to
      // PhotoGalleryReducer.
      val noState = firstProvider.get()
      val decodePhotosBindActionSource = secondProvider.get() as DecodePhotosBindActionSource
      val outputActionHandler = thirdProvider.get() as ru.garrotor.fedfeaturephotogallery.internal.presentation.store.actionhandler.OutputActionHandler
      val errorHandler = fourthProvider.get() as ErrorHandler
      // The gallery starts with an empty string and an empty list.
      val state = PhotoGalleryState(
        "",
        listOf(),
      )
      // Two empty lists come before the decode bind source and the output handler.
      PhotoGalleryStore(
        state,
        noState as PhotoGalleryReducer,
        errorHandler,
        listOf(),
        listOf(),
        listOf(
          decodePhotosBindActionSource,
        ),
        listOf(
          outputActionHandler,
        ),
      ) as T
    }
    22 -> run {
      val reserveCarDependencies = module as MiscHelpers
      val reservationLocalUseCase = firstProvider.get()
      val vehicleByVrpLocal = secondProvider.get()
      val zoneByNumberLocal = thirdProvider.get()
      val cityLocalRepository = fourthProvider.get()
      // Arguments follow provider order. The fourth value must be a CityLocalRepository.
      ReservationZoneLoader(
        reservationLocalUseCase as GetReservationLocalByIdUseCase,
        vehicleByVrpLocal as GetVehicleWithDefaultFlagByVrpLocalUseCase,
        zoneByNumberLocal as GetZoneByNumberLocalUseCase,
        cityLocalRepository as CityLocalRepository,
      ) as T
    }
    23 -> run {
      // The module must be NotificationSettingsArgs.
      val notificationSettingsArgs = module as NotificationSettingsArgs
      val initBindActionSource = firstProvider.get() as NotificationSettingsInitBindActionSource
      val buildBackBindActionSource = secondProvider.get() as ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.BackBindActionSource
      val openProfileBindActionSource = thirdProvider.get() as OpenProfileBindActionSource
      val errorHandler = fourthProvider.get() as ErrorHandler
      // State starts with an empty string, an empty list, true and false.
      val state = NotificationSettingsState(
        "",
        listOf(),
        true,
        false,
      )
      val reducerDispatcher = ReducerDispatcher(10)
      // Bind sources are listed open profile, init, back, while the providers supply init, back,
      // open profile.
      NotificationSettingsStore(
        state,
        reducerDispatcher,
        errorHandler,
        listOf(),
        listOf(),
        listOf<BindActionSource>(
          openProfileBindActionSource,
          initBindActionSource,
          buildBackBindActionSource,
        ),
      ) as T
    }
    24 -> run {
      // The module must be a ScreenModule.
      val screenModule = module as ScreenModule
      val buildBackAction = firstProvider.get() as ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource.BackBindActionSource
      val buildSaveAction = secondProvider.get() as SavePasswordBindActionSource
      val validationPasswordSideEffect = thirdProvider.get() as ValidationPasswordSideEffect
      val errorHandler = fourthProvider.get() as ErrorHandler
      val reducerDispatcher = ReducerDispatcher(14)
      // PasswordStore takes the bind-source list before the side-effect list. Its state starts as
      // five empty strings and a null.
      PasswordStore(
        PasswordState("", "", "", "", "", null),
        reducerDispatcher,
        errorHandler,
        listOf<BindActionSource>(
          buildBackAction,
          buildSaveAction,
        ),
        listOf(
          validationPasswordSideEffect,
        ),
      ) as T
    }
    25 -> run {
      val fedFeatureSignInComponent = module as MiscHelpers
      val appRouter = firstProvider.get()
      val getCityByIdUseCase = secondProvider.get()
      val analyticsAuthorizationEventUseCase = thirdProvider.get()
      val updateWidgetDataUseCase = fourthProvider.get()
      // The third provider's value is passed before the second's, so argument order differs from
      // provider order.
      NextScreenSideEffect(
        appRouter as PhoneRouter,
        analyticsAuthorizationEventUseCase as AnalyticsAuthorizationEventUseCase,
        getCityByIdUseCase as GetCityByIdUseCase,
        updateWidgetDataUseCase as UpdateWidgetDataUseCase,
      ) as T
    }
    26 -> run {
      // The module must be Defaults.
      val defaults = module as Defaults
      val getLocationForSearchActionSource = firstProvider.get() as GetLocationForSearchActionSource
      val buildSearchParkingBindActionSource = secondProvider.get() as SearchParkingBindActionSource
      // Written in full because OutputActionHandler is imported from the map legend package.
      val outputActionHandler = thirdProvider.get() as ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionhandler.OutputActionHandler
      val errorHandler = fourthProvider.get() as ErrorHandler
      // Selection starts with an empty string, null, an empty list and null.
      val state = SelectionState(
        "",
        null,
        listOf(),
        null,
      )

      val reducerDispatcher = ReducerDispatcher(27)
      // Each of these lists has one element, so listOf infers that element's own type without an
      // explicit type argument.
      val bindActionSource = listOf(buildSearchParkingBindActionSource)
      val actionSource = listOf(getLocationForSearchActionSource)
      val sideEffects = listOf(outputActionHandler)
      // An empty List<Nothing>, passed before the action sources.
      val messages = emptyList<Nothing>()
      // Argument order is state, reducer, error handler, messages, action sources, side effects
      // and bind sources.
      SelectingZonesStore(
        state,
        reducerDispatcher,
        errorHandler,
        messages,
        actionSource,
        sideEffects,
        bindActionSource,
      ) as T
    }
    else -> run {
      // Any switchId outside 0 to 26 lands here. For example, both 27 and -1 build this onboarding
      // store.
      val onboardingScreenComponent = module as MiscHelpers
      // The error handler comes from the first provider.
      val errorHandler = firstProvider.get() as ErrorHandler
      val initActionSource = secondProvider.get() as InitActionSource
      val nextScreenClickActionHandler = thirdProvider.get() as NextScreenClickActionHandler
      val prepareForNextScreenSideEffect = fourthProvider.get() as PrepareForNextScreenSideEffect
      // Onboarding starts with an empty list.
      val reduxAttachedScreen = OnboardingState(
        listOf(),
      )
      val reducerDispatcher = ReducerDispatcher(28)
      // After state, reducer and error handler, the store gets the init action source, an empty
      // list, the prepare side effect and the click handler.
      ReduxStore(
        reduxAttachedScreen,
        reducerDispatcher,
        errorHandler,
        listOf(
          initActionSource,
        ),
        listOf(),
        listOf(
          prepareForNextScreenSideEffect,
        ),
        listOf(
          nextScreenClickActionHandler,
        ),
      ) as T
    }
  }
}
