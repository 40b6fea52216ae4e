/*
 * Builds one of many screen-level objects (stores, action sources, coordinators, controllers and
 * use cases) from five untyped injected providers. The constructor fixes the five providers, an
 * optional module and a switchId. get() then runs the branch that switchId selects, pulls each
 * needed value from its provider, casts it to the type that branch expects and passes it to a new
 * object. The providers carry no type, so only the branch code decides which provider feeds which
 * argument, and each provider slot must yield exactly the type its branch casts to.
 */
package unnamed

import com.github.terrakok.cicerone.androidx.ActivityScreen

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.ChangeEmailBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.CheckEmailConfirmedBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.CheckEmailValidBindActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetDefaultColorActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetSelectedEvacuationActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.bindactionsource.FieldClickBindActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.bindactionsource.DataRequestBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.CreateContentSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.ExitScreenSideEffect
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.BackButtonActionHandler
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.SelectButtonActionHandler
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.bindactionsource.BuildContentBindActionSource
import ru.garrotor.fedfeaturemap.main.internal.viewcontroller.MainViewController
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase
import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource.CreateListPaymentMethodAdapterBindActionSource
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionhandler.DataHaveProcessedActionHandler
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionsource.CheckPermissionActionSource
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.bindactionsource.BackButtonClickBindActionSource
import ru.garrotor.fedfeatureqrscanner.internal.presentation.store.sideeffect.FilterUntilChangeDataSideEffect
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickBackActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickChatBotActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler.ClickFeedbackActionHandler
import ru.garrotor.fedfeaturesupport.internal.presentation.store.bindactionSource.GetSupportItemsBindActionSource
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetConfigActionSource
import ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetVehiclesActionSource
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.filter.GetBankCardBindProvidersUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase

/**
 * Holds its inputs as read-only properties, so one instance always runs the same branch of get().
 * A separate instance is needed for each switchId.
 */
class DependencyProviderFactory(
    val module: Any?,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val switchId: Int
) : Factory {

    /**
     * Each call runs the branch again, calling get() on the needed providers and constructing a
     * new object. Whether the provider values themselves are new or shared depends on the
     * providers. A value that is not of the cast type makes the cast throw ClassCastException, and
     * a null value cast to a non-null type also throws, so a slot mismatch surfaces at the first
     * call to get(), not at construction.
     */
    override fun get(): Any? {
        // Any switchId outside 0 to 19, negative values included, falls through to the else branch
        // and yields a SyncParkingUseCase rather than an error.
        return when (switchId) {

            // Kotlin evaluates constructor arguments left to right, so the providers are read from
            // first to fifth: the Router3, the three payment mediators, then the ParkingDocRouter.
            0 -> RouterPaymentViewModel(
                (this.firstProvider.get() as Router3),
                (this.secondProvider.get() as PaymentComParkingAndPaymentMediator),
                (this.thirdProvider.get() as PaymentComParkingSuccessfulMediator),
                (this.fourthProvider.get() as PaymentComParkingAndFailedMediator),
                (this.fifthProvider.get() as ParkingDocRouter)
            )

            // Slot one is a Router3 here and in cases 0 and 2. The remaining slots carry the
            // gated-parking payment mediator, the connectivity and filter receivers, and the
            // payment-methods mediator.
            1 -> PaymentGatedParkingReducer(
                (this.firstProvider.get() as Router3),
                (this.secondProvider.get() as PaymentGatedParkingPaymentMediator),
                (this.thirdProvider.get() as ConnectivityReceiver),
                (this.fourthProvider.get() as FilterReceiver),
                (this.fifthProvider.get() as PaymentParkingPaymentMethodsMediator)
            )

            // The fifth provider must yield an ActivityScreen, which is imported from Cicerone's
            // androidx package. (The enter-ticket flow's coordinator, not unnamed.PaymentCoordinator.)
            2 -> TicketCoordinator(
                (this.firstProvider.get() as Router3),
                (this.secondProvider.get() as TicketAndPaymentGatedParkingMediator),
                (this.thirdProvider.get() as TicketAndPaymentComParkingMediator),
                (this.fourthProvider.get() as EnterTicketInput),
                (this.fifthProvider.get() as ActivityScreen)
            )

            // Cases 3, 4, 7, 15 and 17 build classes that share the simple name
            // GetDefaultPaymentMethodActionSource but live in different feature packages. All five
            // take the same five types in the same order, so their wiring is identical and only
            // the package differs. This case uses the imported grantpay class, and the others are
            // written fully qualified.
            3 -> GetDefaultPaymentMethodActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as GetPayMethodWrappersLocalUseCase),
                (this.fourthProvider.get() as GooglePayHelper),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // The class is written fully qualified because the simple name already refers to the
            // grantpay class imported above.
            4 -> ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as GetPayMethodWrappersLocalUseCase),
                (this.fourthProvider.get() as GooglePayHelper),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // Reads the five providers into locals first, so their get() calls run in slot order.
            // It then builds the store with a new EmailChangeReducer instead of taking a reducer
            // from the graph.
            5 -> {
                val backSource = this.firstProvider.get() as BackBindActionSource
                val changeEmailSource = this.secondProvider.get() as ChangeEmailBindActionSource
                val checkConfirmedSource = this.thirdProvider.get() as CheckEmailConfirmedBindActionSource
                val checkValidSource = this.fourthProvider.get() as CheckEmailValidBindActionSource
                val errorHandler = this.fifthProvider.get() as ErrorHandler
                // The initial state has loading on, the button disabled, both email fields empty,
                // no error, and every confirmation and validity flag false.
                EmailChangeStore(
                    EmailChangeState(
                        email = "", emailCurrent = "", error = null, isLoading = true, isBtnEnable = false,
                        needShowConfirmedEmailLabel = false, isEmailConfirmed = false, isEmailValid = false
                    ),
                    EmailChangeReducer(),
                    errorHandler,
                    // The four are bind sources: in the fourth slot (side effects) nothing would
                    // bind them, so they are handed on by name.
                    bindActionSources = listOf(backSource, changeEmailSource, checkConfirmedSource, checkValidSource)
                )
            }

            // The locals are read first to fifth, but the store receives them regrouped. The exit
            // effect goes alone into the effects list. The selected-evacuation and default-colour
            // sources, from slots one and five, share one list. The field-click bind source sits
            // alone in the last list.
            6 -> {
                val selectedEvacuationSource = this.firstProvider.get() as GetSelectedEvacuationActionSource
                val fieldClickSource = this.secondProvider.get() as FieldClickBindActionSource
                val exitEffect = this.thirdProvider.get() as ExitSideEffect
                val errorHandler = this.fourthProvider.get() as ErrorHandler
                val defaultColorSource = this.fifthProvider.get() as GetDefaultColorActionSource
                // The last argument of the initial EvacuationDetailState is -1, not 0.
                EvacuationDetailStore(
                    EvacuationDetailState("", null, "", "", "", "", "", null, false, false, "", -1),
                    EvacuationDetailReducer(),
                    errorHandler,
                    listOf(exitEffect),
                    listOf(selectedEvacuationSource, defaultColorSource),
                    listOf(fieldClickSource)
                )
            }

            // This is the fine-detail variant of the default payment method source, with the same
            // five slots as case 3.
            7 -> ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.GetDefaultPaymentMethodActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as GetPayMethodWrappersLocalUseCase),
                (this.fourthProvider.get() as GooglePayHelper),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // Unlike cases 5 and 16, the reducer comes from the first provider instead of being
            // created here, and the error handler is the last argument. The state starts with a
            // new LegalEntityDriver and an empty list. The third list passed is empty, so only the
            // two side effects and the data-request bind source are handed to the store.
            8 -> LegalEntityLimitsStore(
                LegalEntityLimitsState(LegalEntityDriver(), emptyList(), "", false, true, null),
                (this.firstProvider.get() as LegalEntityReducer),
                listOf(
                    (this.secondProvider.get() as ExitScreenSideEffect),
                    (this.thirdProvider.get() as CreateContentSideEffect)
                ),
                emptyList(),
                listOf(
                    (this.fourthProvider.get() as DataRequestBindActionSource)
                ),
                (this.fifthProvider.get() as ErrorHandler)
            )

            // The locals are read in slot order, yet the error handler from slot one is passed
            // last. The effects list is empty. The content source and the build-content bind
            // source each get a list of their own, and the back and select handlers share the
            // final list in that order.
            9 -> {
                val errorHandler = this.firstProvider.get() as ErrorHandler
                val contentSource = this.secondProvider.get() as GetContentActionSource
                val backHandler = this.thirdProvider.get() as BackButtonActionHandler
                val selectHandler = this.fourthProvider.get() as SelectButtonActionHandler
                val buildContentSource = this.fifthProvider.get() as BuildContentBindActionSource
                VehicleActionsStore(
                    SelectingCorporateAccountsState(emptyList()),
                    ScreenReducers(20),
                    emptyList(),
                    listOf(contentSource),
                    listOf(buildContentSource),
                    listOf(backHandler, selectHandler),
                    errorHandler
                )
            }

            // Mirrors case 9 but uses the selectingorganisation classes, a
            // SelectingOrganisationState and ScreenReducers(21) instead of 20. Both cases
            // construct VehicleActionsStore, so a change to its parameter list has to be made in
            // both.
            10 -> {
                val errorHandler = this.firstProvider.get() as ErrorHandler
                val contentSource = this.secondProvider.get() as ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionsource.GetContentActionSource
                val backHandler = this.thirdProvider.get() as ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.BackButtonActionHandler
                val selectHandler = this.fourthProvider.get() as ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.SelectButtonActionHandler
                val buildContentSource = this.fifthProvider.get() as ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.bindactionsource.BuildContentBindActionSource
                VehicleActionsStore(
                    SelectingOrganisationState(emptyList()),
                    ScreenReducers(21),
                    emptyList(),
                    listOf(contentSource),
                    listOf(buildContentSource),
                    listOf(backHandler, selectHandler),
                    errorHandler
                )
            }

            // Builds MainViewController directly from a MainStore and four collaborators, taken in
            // slot order.
            11 -> MainViewController(
                (this.firstProvider.get() as MainStore),
                (this.secondProvider.get() as DraggableListenersModificator),
                (this.thirdProvider.get() as PlayerEventsSubject),
                (this.fourthProvider.get() as SearchQueryRepository),
                (this.fifthProvider.get() as BehaviorSource)
            )

            // Takes the map item, map bounds, local config, congestion-setting and
            // handicapped-filter use cases, in that order.
            12 -> MapItemsInitializer(
                (this.firstProvider.get() as GetMapItemUseCase),
                (this.secondProvider.get() as GetMapBoundsUseCase),
                (this.thirdProvider.get() as GetConfigLocalUseCase),
                (this.fourthProvider.get() as GetShowCongestionUseCase),
                (this.fifthProvider.get() as GetHandicappedFilterUseCase)
            )

            // Chooses the type at call time. Slot one must hold an ApplicationConfig: isRedesign
            // true gives a PaymentListBuilder, and false gives a PaymentItemsProvider. Both take
            // the same four values from slots two to five, and only the chosen branch reads them,
            // so each provider is still asked once per call. Because the flag is read on every
            // get(), two calls can return different types if the config changes between them.
            13 -> if ((this.firstProvider.get() as ApplicationConfig).isRedesign) PaymentListBuilder(
                (this.secondProvider.get() as PaymentToPaymentViewModelMapper),
                (this.thirdProvider.get() as ResourceManager),
                (this.fourthProvider.get() as CurrencyProvider),
                (this.fifthProvider.get() as VrpFormatter)
            ) else PaymentItemsProvider(
                (this.secondProvider.get() as PaymentToPaymentViewModelMapper),
                (this.thirdProvider.get() as ResourceManager),
                (this.fourthProvider.get() as CurrencyProvider),
                (this.fifthProvider.get() as VrpFormatter)
            )

            // This is the only case that reads module, which must be an ActionSourceModule whose
            // id is a PayMethodsSet. That id fills the fourth of six arguments, so providers four
            // and five feed the fifth and sixth arguments. If module is null or of another type,
            // the cast throws, and a mismatched id throws the same way.
            14 -> CreateListPaymentMethodAdapterBindActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as ResourceManager),
                (this.module as ActionSourceModule).id as PayMethodsSet,
                (this.fourthProvider.get() as GetBankCardBindProvidersUseCase),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // This is the paymentparking variant of the default payment method source, wired like
            // case 3.
            15 -> ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as GetPayMethodWrappersLocalUseCase),
                (this.fourthProvider.get() as GooglePayHelper),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // Each list here holds one value, passed after the error handler: the filter side
            // effect, the permission source, the back-button bind source and the data-processed
            // handler. Their order in the call differs from the order in which the slots are read.
            // The reducer is a new ReducerDispatcher(8), not a provider value.
            16 -> {
                val backButtonSource = this.firstProvider.get() as BackButtonClickBindActionSource
                val permissionSource = this.secondProvider.get() as CheckPermissionActionSource
                val dataProcessedHandler = this.thirdProvider.get() as DataHaveProcessedActionHandler
                val filterEffect = this.fourthProvider.get() as FilterUntilChangeDataSideEffect
                val errorHandler = this.fifthProvider.get() as ErrorHandler
                QrScannerStore(
                    QrScannerState("", "", false, false, false, null),
                    ReducerDispatcher(8),
                    errorHandler,
                    listOf(filterEffect),
                    listOf(permissionSource),
                    listOf(backButtonSource),
                    listOf(dataProcessedHandler)
                )
            }

            // This is the renewal-reservation variant of the default payment method source, again
            // wired exactly like case 3.
            17 -> ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource(
                (this.firstProvider.get() as PaymentMethodToViewModelMapper),
                (this.secondProvider.get() as GetSelectedPayMethodWrapperUseCase),
                (this.thirdProvider.get() as GetPayMethodWrappersLocalUseCase),
                (this.fourthProvider.get() as GooglePayHelper),
                (this.fifthProvider.get() as GetConfigLocalUseCase)
            )

            // The handlers list keeps provider order: chat bot, back, then feedback. The
            // side-effect list and the action-source list are empty; the support items source is
            // a bind action source (as in SupportComponentImpl).
            18 -> SupportStore(
                SupportState(emptyList<Any>(), "", true),
                ReducerDispatcher(21),
                (this.firstProvider.get() as ErrorHandler),
                emptyList(),
                emptyList(),
                listOf(
                    (this.secondProvider.get() as GetSupportItemsBindActionSource)
                ),
                listOf(
                    (this.thirdProvider.get() as ClickChatBotActionHandler),
                    (this.fourthProvider.get() as ClickBackActionHandler),
                    (this.fifthProvider.get() as ClickFeedbackActionHandler)
                )
            )

            // Slot one is the output handler and slot two the error handler, whereas case 9 takes
            // its error handler from slot one, so the two cases need their slots fed differently.
            // The three action sources go into one list in the order config, vehicles, default
            // colour. The lists on either side of that list are empty, and the output handler is
            // alone in the last list.
            19 -> {
                val outputHandler = this.firstProvider.get() as OutputActionHandler
                val errorHandler = this.secondProvider.get() as ErrorHandler
                val configSource = this.thirdProvider.get() as GetConfigActionSource
                val vehiclesSource = this.fourthProvider.get() as GetVehiclesActionSource
                val defaultColorSource = this.fifthProvider.get() as ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources.GetDefaultColorActionSource
                ParkingFixedStore(
                    ParkingFixedState(null, true, null, null, null, false, false, -1),
                    ReducerDispatcher(26),
                    errorHandler,
                    emptyList(),
                    listOf(configSource, vehiclesSource, defaultColorSource),
                    emptyList(),
                    listOf(outputHandler)
                )
            }

            else -> SyncParkingUseCase(
                (this.firstProvider.get() as CleanParkingUseCase),
                (this.secondProvider.get() as GetConfigLocalUseCase),
                (this.thirdProvider.get() as ParkingRepository),
                (this.fourthProvider.get() as TimeManager),
                (this.fifthProvider.get() as AppSettingsRepository)
            )
        }
    }
}
