/*
 * Builds one of six objects on demand, chosen by the fixed switchIndex: a MainPresenter for index
 * 0, and for indexes 1 to 4 and every other value, a store put together from an initial state, a
 * reducer or ReducerDispatcher, an ErrorHandler and lists of collaborators. Each branch reads the
 * eleven injected providers, casts each result to the type that slot must hold for that index, and
 * passes the results on in its own order. So the meaning of provider1 through provider11 changes
 * with switchIndex, and the index must be paired with providers in exactly the slot order its
 * branch reads. No state is kept between calls beyond the constructor arguments.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetUserInfoActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.InitNoTopicSelectedFeedbackActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.ListenUiFeedbackSubjectActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.ExitFeedbackBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetDesiredFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetSelectedFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.OpenFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect.SendFeedbackMessageSideEffect
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect.SetButtonEnabledSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionhandler.OnCityAvailableActionHandler
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionsource.TimeTickActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.InitCityStubInfoBindActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.OnBackBindActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.GetCityEnabledSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickButtonParkingSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickEmailSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickPhoneSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickTwitterUrlSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickVkUrlSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.EmailSupportActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource.GetPhoneCallCenterActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.HideKeyboardBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.RequestNewPinCodeBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendPinCodeActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource.SendProblemByEmailBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.BackPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.BuildMessageForProblemEmailSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect.NextScreenSideEffect
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionhandler.AnalyticsComParkingSuccessfulScanTicketActionHandler
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionsource.GetCurrentCityActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickLostTicketBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickScannerBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.GetCostBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect.BuildParamsForCostSideEffect
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect.BuildParamsForLostTicketSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetReservationsEndedTodayActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.OnOpeningActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.SyncReservationsEndedTodayActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateContentSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateSectionFooterSideEffect
import ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect.CreateSectionHeaderSideEffect
import ru.galnelio.domain.entity.zone.ZoneType

/**
 * Class is used to provide instances by index.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class SwitchingProvider2(
    val module: Any,
    val provider1: Provider<*>,
    val provider2: Provider<*>,
    val provider3: Provider<*>,
    val provider4: Provider<*>,
    val provider5: Provider<*>,
    val provider6: Provider<*>,
    val provider7: Provider<*>,
    val provider8: Provider<*>,
    val provider9: Provider<*>,
    val provider10: Provider<*>,
    val provider11: Provider<*>,
    val switchIndex: Int
) : ProviderAlias {

  /**
   * Every call runs the selected branch from the start: it calls get() once on each of the eleven
   * providers and then invokes the presenter or store constructor. Two calls therefore yield two
   * separately constructed objects, even when the providers themselves hand back shared instances.
   * If any provider returns null or a value of another type, the cast throws and nothing is built,
   * although the providers called earlier in that branch have already run.
   */
  @Suppress("ClassName", "UNCHECKED_CAST")
  override fun get(): Any {
    // Only 0 to 4 have their own branches. Any other value, negative or larger, falls through to
    // else and yields the parking store, so an out-of-range index raises no error here.
    return when (switchIndex) {
      0 -> {
        // The module cast throws when the object passed as module is not of the type this index
        // expects, and it does so before any provider is called.
        val module = module as MainModule
        val provider1 = provider1.get() as CustomRouter
        // Here the providers map one-to-one onto the constructor parameters in slot order.
        // provider1 is read into a local first, which keeps its get() call ahead of the others.
        MainPresenter(
            provider1,
            provider2.get() as MainAndRefillMediator,
            provider3.get() as ExternalActionHandler,
            provider4.get() as FilterHolder,
            provider5.get() as PriorityFilterReceiver,
            provider6.get() as MainAndSuccessfulMediator,
            provider7.get() as PriorityFilterReceiver2,
            provider8.get() as IntentFilterSpec,
            provider9.get() as NetworkChangeReceiver,
            provider10.get() as MainAndSearchMediator,
            provider11.get() as RemoteDataSynchronizer
        )
      }

      // In the feedback store, slots 1 and 2 hold side effects, slots 3 to 6 hold bind action
      // sources, slots 7 to 10 hold action sources and slot 11 holds the ErrorHandler, matching
      // the import package of each cast type.
      1 -> {
        val module = module as FeedbackData
        val sendFeedbackMessageSideEffect = provider1.get() as SendFeedbackMessageSideEffect
        val setButtonEnabledSideEffect = provider2.get() as SetButtonEnabledSideEffect
        val exitFeedbackBindActionSource = provider3.get() as ExitFeedbackBindActionSource
        val openFeedbackSubjectBindActionSource = provider4.get() as OpenFeedbackSubjectBindActionSource
        val getSelectedFeedbackSubjectBindActionSource = provider5.get() as GetSelectedFeedbackSubjectBindActionSource
        val getDesiredFeedbackSubjectBindActionSource = provider6.get() as GetDesiredFeedbackSubjectBindActionSource
        val getUserInfoActionSource = provider7.get() as GetUserInfoActionSource
        val getAccountActionSource = provider8.get() as GetAccountActionSource
        val initNoTopicSelectedFeedbackActionSource = provider9.get() as InitNoTopicSelectedFeedbackActionSource
        val listenUiFeedbackSubjectActionSource = provider10.get() as ListenUiFeedbackSubjectActionSource
        val errorHandler = provider11.get() as ErrorHandler
        // The state takes fourteen positional values, all false, null or an empty string, with
        // none named, so changing one means counting positions. The three lists are grouped by
        // kind rather than by slot: side effects, then action sources, then bind action sources.
        // In the bind list, the selected and desired subject sources from slots 5 and 6 come
        // before exit and open from slots 3 and 4. Reordering a list changes the order the store
        // receives its entries, not which provider supplies them.
        FeedbackStore(
            FeedbackState(false, false, null, null, null, "", null, false, null, null, null, null, false, false),
            FeedbackReducer(11),
            errorHandler,
            listOf(
                sendFeedbackMessageSideEffect,
                setButtonEnabledSideEffect
            ),
            listOf(
                getUserInfoActionSource,
                getAccountActionSource,
                initNoTopicSelectedFeedbackActionSource,
                listenUiFeedbackSubjectActionSource
            ),
            listOf(
                getSelectedFeedbackSubjectBindActionSource,
                getDesiredFeedbackSubjectBindActionSource,
                exitFeedbackBindActionSource,
                openFeedbackSubjectBindActionSource
            )
        )
      }

      // The login stub store takes a fourth list, of action handlers, on top of the three that the
      // feedback store uses.
      2 -> {
        val module = module as LoginStubComponent
        val onBackBindActionSource = provider1.get() as OnBackBindActionSource
        val onClickButtonParkingSideEffect = provider2.get() as OnClickButtonParkingSideEffect
        val onClickEmailSideEffect = provider3.get() as OnClickEmailSideEffect
        val onClickPhoneSideEffect = provider4.get() as OnClickPhoneSideEffect
        val onClickTwitterUrlSideEffect = provider5.get() as OnClickTwitterUrlSideEffect
        val onClickVkUrlSideEffect = provider6.get() as OnClickVkUrlSideEffect
        val initCityStubInfoBindActionSource = provider7.get() as InitCityStubInfoBindActionSource
        // The ErrorHandler sits in a different slot for each index: slot 11 for indexes 1 and 3,
        // slot 8 here, slot 10 for index 4 and slot 1 in the else branch. Moving it means changing
        // both this line and the provider order supplied with index 2.
        val errorHandler = provider8.get() as ErrorHandler
        val timeTickActionSource = provider9.get() as TimeTickActionSource
        val getCityEnabledSideEffect = provider10.get() as GetCityEnabledSideEffect
        val onCityAvailableActionHandler = provider11.get() as OnCityAvailableActionHandler
        // getCityEnabledSideEffect comes from slot 10 yet is appended last to the side-effect
        // list, after the five click effects from slots 2 to 6. timeTickActionSource is the only
        // action source and onCityAvailableActionHandler the only handler. The state begins with
        // CityStubInfo.EMPTY between two empty strings.
        ReducerStore7(
            LoginStubState("", CityStubInfo.EMPTY, ""),
            ReducerDispatcher(12),
            errorHandler,
            listOf(
                onClickButtonParkingSideEffect,
                onClickEmailSideEffect,
                onClickPhoneSideEffect,
                onClickTwitterUrlSideEffect,
                onClickVkUrlSideEffect,
                getCityEnabledSideEffect
            ),
            listOf(
                timeTickActionSource
            ),
            listOf(
                onBackBindActionSource,
                initCityStubInfoBindActionSource
            ),
            listOf(
                onCityAvailableActionHandler
            )
        )
      }

      // Index 3 builds the pin-input store starting at PinScreenStatus.START with a 60000 ms value,
      // that is 60 seconds.
      3 -> {
        val module = module as BidiTextFormatter
        val backPinCode = provider1.get() as BackPinCodeSideEffect
        val readyRequestNewPinCodeSideEffect = provider2.get() as ReadyRequestNewPinCodeSideEffect
        val buildMessageForProblemEmailSideEffect = provider3.get() as BuildMessageForProblemEmailSideEffect
        val requestNewPinCodeBindActionSource = provider4.get() as RequestNewPinCodeBindActionSource
        val nextScreenSideEffect = provider5.get() as NextScreenSideEffect
        val sendPinCodeActionSource = provider6.get() as SendPinCodeActionSource
        val hideKeyboardBindActionSource = provider7.get() as HideKeyboardBindActionSource
        val sendProblemByEmailBindActionSource = provider8.get() as SendProblemByEmailBindActionSource
        val getPhoneCallCenterActionSource = provider9.get() as GetPhoneCallCenterActionSource
        val emailSupportActionSource = provider10.get() as EmailSupportActionSource
        val errorHandler = provider11.get() as ErrorHandler
        // The side-effect list takes slots 1, 2, 5 and 3, in that order. The second list holds the
        // four sources from slots 6, 4, 7 and 8, whose types come from the bindactionsource
        // package. The third list holds the two from slots 10 and 9, whose types come from the
        // actionsource package. The state ends with three empty strings.
        InputPinStore(
            InputPinState(PinScreenStatus.START, false, false, false, null, false, 60000L, false, "", "", ""),
            ReducerDispatcher(18),
            errorHandler,
            listOf(
                backPinCode,
                readyRequestNewPinCodeSideEffect,
                nextScreenSideEffect,
                buildMessageForProblemEmailSideEffect
            ),
            listOf(
                sendPinCodeActionSource,
                requestNewPinCodeBindActionSource,
                hideKeyboardBindActionSource,
                sendProblemByEmailBindActionSource
            ),
            listOf(
                emailSupportActionSource,
                getPhoneCallCenterActionSource
            )
        )
      }

      4 -> {
        val module = module as ScreenModule
        val clickLostTicketBindActionSource = provider1.get() as ClickLostTicketBindActionSource
        val clickScannerBindActionSource = provider2.get() as ClickScannerBindActionSource
        val getCostBindActionSource = provider3.get() as GetCostBindActionSource
        val backBindActionSource = provider4.get() as BackBindActionSource
        // Slot 5 is cast to SubjectStore yet placed in the action-source list ahead of
        // getCurrentCityActionSource from slot 11, so the SubjectStore type has to fit wherever
        // that list's element type is expected.
        val inputActionSource = provider5.get() as SubjectStore
        val buildParamsForCostSideEffect = provider6.get() as BuildParamsForCostSideEffect
        val buildParamsForLostTicketSideEffect = provider7.get() as BuildParamsForLostTicketSideEffect
        // The handler from slot 8 is the only entry in the fourth list, which holds the action
        // handlers.
        val analyticsHandler = provider8.get() as AnalyticsComParkingSuccessfulScanTicketActionHandler
        // The ResourceManager from slot 9 goes into no list. It is handed to the TicketReducer
        // constructor, so each call builds a new reducer along with the store.
        val resourceManager = provider9.get() as ResourceManager
        val errorHandler = provider10.get() as ErrorHandler
        val getCurrentCityActionSource = provider11.get() as GetCurrentCityActionSource
        // EnterTicketState is filled by position. It starts with an empty string and three false
        // flags, carries the fixed list 8, 9, 10, 11, the AttrIds.secondaryBackground and
        // AttrIds.tertiaryText attributes, and ends near ZoneType.UNKNOWN and -1. Adding a field
        // to the state type shifts every later argument.
        TicketStore(
            EnterTicketState(
                "", false, false, false, null, null,
                listOf(8, 9, 10, 11), "", "", false, false, AttrIds.secondaryBackground,
                AttrIds.tertiaryText, false, ZoneType.UNKNOWN, -1, null
            ),
            TicketReducer(resourceManager),
            errorHandler,
            listOf(
                buildParamsForCostSideEffect,
                buildParamsForLostTicketSideEffect
            ),
            listOf(
                inputActionSource,
                getCurrentCityActionSource
            ),
            listOf(
                clickLostTicketBindActionSource,
                clickScannerBindActionSource,
                getCostBindActionSource,
                backBindActionSource
            ),
            listOf(
                analyticsHandler
            )
        )
      }

      else -> {
        // This branch is reached for index 5 and for any value outside 0 to 4. Here the
        // ErrorHandler is slot 1, and the other ten slots supply collaborators.
        val module = module as Defaults
        val errorHandler = provider1.get() as ErrorHandler
        val getReservationsEndedTodayActionSource = provider2.get() as GetReservationsEndedTodayActionSource
        val syncReservationsEndedTodayActionSource = provider3.get() as SyncReservationsEndedTodayActionSource
        val outputActionHandler = provider4.get() as OutputActionHandler
        val createContentSideEffect = provider5.get() as CreateContentSideEffect
        val createSectionHeaderSideEffect = provider6.get() as CreateSectionHeaderSideEffect
        val createSectionFooterSideEffect = provider7.get() as CreateSectionFooterSideEffect
        val getConfigActionSource = provider8.get() as GetConfigActionSource
        // The fully qualified name is needed because the simple name GetAccountActionSource is
        // already imported from the feedback package for index 1. These are two distinct classes,
        // and the simple name would make the cast check against the feedback class instead.
        val getAccountActionSource =
            provider9.get() as ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource.GetAccountActionSource
        val timeTickBindActionSource = provider10.get() as TimeTickBindActionSource
        val onOpeningActionSource = provider11.get() as OnOpeningActionSource
        // Side effects come from slots 5 to 7, action sources from slots 2, 3, 8, 9 and 11 in that
        // order, the time-tick bind source from slot 10, and the output handler from slot 4. The
        // state starts with empty lists, a true flag in fourth place, and -1L among its later
        // values.
        ParkingStore(
            FixParkingState(
                emptyList(), null, null, true, false, false, false, null,
                emptyList(), emptyList(), -1L, null
            ),
            ReducerDispatcher(25),
            errorHandler,
            listOf(
                createContentSideEffect,
                createSectionHeaderSideEffect,
                createSectionFooterSideEffect
            ),
            listOf(
                getReservationsEndedTodayActionSource,
                syncReservationsEndedTodayActionSource,
                getConfigActionSource,
                getAccountActionSource,
                onOpeningActionSource
            ),
            listOf(
                timeTickBindActionSource
            ),
            listOf(
                outputActionHandler
            )
        )
      }
    }
  }
}
