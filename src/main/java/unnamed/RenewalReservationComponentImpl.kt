/*
 * Builds the reservation renewal screen's object graph from the application component. A context
 * holder and a store provider go into the view controller factory. Each get() on that provider
 * runs store(). store() first registers the presenter's three mediators with their coordinators
 * and then assembles a new StoreInit. It builds the store from app-level dependencies, mostly
 * using one instance of each per store.
 */
package unnamed

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import ru.galnelio.corepresentation.timeline.TimeLineDateUpdater
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.data.manager.GetCostSchedulerFirst
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetPaymentMethodActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.AwaitCostTimeoutBindActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetCostBindActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.UpdateIntervalsBindActionSource
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.BuildEndTimeDialogConfigSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ChangeMethodClickSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateEndTimeSectionSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreatePaymentMethodSectionSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateReservationCostParamsSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateSectionLegalEntityAccountSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ExitReservationSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PayByPaymentMethodSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PayResultSuccessSideEffect
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PaymentRequestSentSideEffect

/**
 * The reservation renewal screen's component, built on the application component once
 * ([RenewalReservationComponents.factory]). The screen takes its view controller from
 * [viewControllerProvider] (ViewControllerFactory2 0), over a fresh renewal store each time, with
 * the state, reducer (ReducerDispatcher 9), side effects and sources as ProviderFeatureFactory's
 * renewal branch lists them; the store's navigation goes to the app's renewal presenter.
 */
internal class RenewalReservationComponentImpl(
    listeners: ListenerHub2,
    context: Context,
    override val appComponent: ApplicationComponentImpl,
) : RenewalReservationComponent {

    /**
     * The screen's listeners and context, held once and shared by both ViewControllerFactory2
     * instances built in this class: the screen's controller and the theme's resource config.
     */
    private val contextHolder = ContextHolder2(listeners, context)

    /**
     * This provider does not cache: every get() builds a new StoreInit with a default RenewalState
     * and new side-effect instances, and it also runs the coordinator registrations again.
     */
    val storeProvider: Provider<StoreInit> = Provider { store() }

    /**
     * Typed Provider<*> as the interface exposes it. The factory receives the store provider
     * rather than a store, so no store is built until the factory asks for one.
     */
    override val viewControllerProvider: Provider<*> = ViewControllerFactory2(0, contextHolder, storeProvider)

    /**
     * The registrations happen before the StoreInit is returned, so they are in place before any
     * of this store's effects can hand navigation to output.
     */
    private fun store(): StoreInit {
        val app = appComponent
        // Fetched once into locals, so every effect and source of this store shares the same
        // resource manager, time manager and currency resolver.
        val resourceManager = app.getResourceManager()
        val timeManager = app.getTimeManager()
        val currencyResolver = app.getCurrencyResolver()
        val getAuthorizedCityUseCase = app.getAuthorizedCityUseCase()
        // One formatter over the authorized-city use case, shared by the list adapter effect, the
        // payment result and request-sent effects, and the legal entity section.
        val vrpFormatter = PlateNumberFormatter(getAuthorizedCityUseCase)
        // The app's renewal presenter is both the navigation target of the effects below and the
        // owner of the three mediators registered next.
        val output = app.renewalReservationPresenter
        // The renewal's payment request (PaymentRequest) goes down to the app's payment coordinator,
        // which opens the payment screen, its payment methods request (OpenPaymentMethodsAction) to the
        // app's payment methods part coordinator, and its paid renewal (ScreenResult, SuccessActionHandler)
        // to the success screen's presenter. The success screen's RenewalReservationEvent, sent once it has
        // left itself, goes back to the map, as the renewal's own exit does (ViewEventBinder 9): paid on the
        // payment page, the renewal's screen is still under it.
        val nothingBack = object : Coordinator {
            // Ignores every action. It is paired with the payment coordinator and with the payment
            // methods part coordinator, so nothing sent toward this side of those two mediators is
            // acted on.
            override fun handle(action: Any) = Unit
        }
        // Each registration pairs the ignoring coordinator with one of the app's coordinators.
        // Because store() runs on every provider get(), these calls repeat for each new store on
        // the same presenter's mediators.
        output.renewalReservationPaymentMediator.registerCoordinators(nothingBack, app.paymentCoordinator)
        output.renewalReservationPaymentMethodMediator.registerCoordinators(nothingBack, app.paymentMethodsPartCoordinator)
        output.renewalReservationAndSuccessfulMediator.registerCoordinators(object : Coordinator {
            // Only a RenewalReservationEvent does anything: the presenter's router goes back with
            // a null target. Any other action from the success side yields Unit and is dropped.
            override fun handle(action: Any) = if (action is RenewalReservationEvent) output.router.backTo(null) else Unit
        }, app.successfulCoordinator)
        // One mapper, shared by the payment method section effect and the default payment method
        // source, so both map methods through the same resource manager and currency resolver.
        val paymentMethodToViewModelMapper = PaymentMethodToViewModelMapper(resourceManager, currencyResolver)
        val getAccountLocalUseCase = GetAccountLocalUseCase(app.accountRepositoryProvider.get())
        // One cost use case feeds three places: the cost source, the time line updater directly,
        // and the GetCostSchedulerFirst that the updater also receives.
        val getReservationCostUseCase = GetReservationCostUseCase(app.reservationRepositoryProvider.get())
        // The Google Pay saver is cast to GooglePayRepository and used both for the status use
        // case and on its own by the status provider. A provider of another type fails here with a
        // ClassCastException before any store exists.
        val googlePayRepository = app.googlePaySaverProvider.get() as GooglePayRepository
        // The time line's colours come from the screen's theme (ViewControllerFactory2 1).
        val resourceConfig = ViewControllerFactory2(1, contextHolder, Provider { resourceManager }).get() as ResourceConfig
        // Registered twice, second and tenth, as the renewal branch lists it.
        val createEndTimeSectionSideEffect = CreateEndTimeSectionSideEffect(resourceManager, timeManager)
        // Arguments in order: a default RenewalState, the reducer, the app's error handler, and
        // then four lists. The first list holds twelve side effects, with the same end time
        // section instance at the second and tenth places. The legal entity section's mapper needs
        // the resource manager cast to ResourceManagerImpl. The second list holds five action
        // sources. The third holds five sources headed by the zone loader. The fourth list is
        // empty.
        return StoreInit(
            RenewalState(),
            ReducerDispatcher(9),
            app.getErrorHandler(),
            listOf(
                CreateListAdapterSideEffect(
                    resourceManager, currencyResolver, ReservationPaymentSectionFactory(resourceManager, currencyResolver),
                    vrpFormatter, getAuthorizedCityUseCase
                ),
                createEndTimeSectionSideEffect,
                CreateReservationCostParamsSideEffect(),
                CreatePaymentMethodSectionSideEffect(paymentMethodToViewModelMapper, app.getConfigLocalUseCase()),
                ChangeMethodClickSideEffect(output),
                ExitReservationSideEffect(output),
                PayByPaymentMethodSideEffect(
                    output, AndroidSchedulers.mainThread(),
                    SaveSelectedPaymentMethodUseCase(app.paymentMethodRepositoryProvider.get()),
                    resourceManager, currencyResolver, timeManager
                ),
                PayResultSuccessSideEffect(
                    resourceManager, currencyResolver, output, timeManager, getAccountLocalUseCase, vrpFormatter, getAuthorizedCityUseCase
                ),
                PaymentRequestSentSideEffect(
                    resourceManager, currencyResolver, output, timeManager, getAccountLocalUseCase, vrpFormatter, getAuthorizedCityUseCase
                ),
                createEndTimeSectionSideEffect,
                CreateSectionLegalEntityAccountSideEffect(
                    CostToLegalEntityAccountViewModelMapper(
                        DisableCauseFactory(resourceManager, timeManager, DateByDayOfWeekUseCase(), currencyResolver),
                        DisableCauseTypeUseCase(timeManager),
                        resourceManager as ResourceManagerImpl,
                    ),
                    vrpFormatter
                ),
                BuildEndTimeDialogConfigSideEffect(resourceManager, timeManager),
            ),
            listOf(
                GetConfigActionSource(app.getConfigUseCase()),
                GetPaymentMethodActionSource(app.paymentMethodsHolder),
                GetDefaultPaymentMethodActionSource(
                    paymentMethodToViewModelMapper,
                    GetSelectedPayMethodWrapperUseCase(app.appSettingsRepositoryProvider.get()),
                    app.getPayMethodWrappersLocalUseCase(),
                    GooglePayStatusProvider(GetGooglePayStatusUseCase(googlePayRepository), googlePayRepository),
                    app.getConfigLocalUseCase()
                ),
                PayActionSource(app.payOutputRepository),
                GetAccountActionSource(app.getAccountMe()),
            ),
            listOf(
                ReservationZoneLoader(
                    app.getReservationLocalById(),
                    app.getVehicleWithDefaultFlagByVrpLocalUseCase(),
                    app.getZoneByNumberLocalUseCase(),
                    app.cityRepositoryProvider.get()
                ),
                GetCostBindActionSource(getReservationCostUseCase),
                UpdateIntervalsBindActionSource(
                    TimeLineDateUpdater(getReservationCostUseCase, GetCostSchedulerFirst(getReservationCostUseCase), resourceConfig)
                ),
                AwaitCostTimeoutBindActionSource(),
                GetLegalEntityDriversBindActionSource(app.getLegalEntityDriversByIdsLocalUseCase()),
            ),
            listOf(),
        )
    }
}
