/*
 * Builds the abonement payment screen's store and hands it out through a view controller. The
 * component casts its dependencies to the application component and pulls repositories, use cases,
 * the screen output and helpers from it. Each call of store() assembles a new store with a fresh
 * initial state, eight side effects, four action sources and four bound sources. Helpers such as
 * the resource manager, currency resolver, plate formatter and output are created or fetched once
 * per store() call and shared by the parts of that store. Every get() on the view controller
 * provider runs store() again, so each controller owns its own store.
 */
package unnamed

import java.util.Date
import javax.inject.Provider

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.abonement.GetAbonementByIdLocalUseCase
import ru.galnelio.domain.usecase.abonement.GetAbonementCostUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetAccountAndConfigActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.PayAbonementResultActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.PaymentAbonementMethodActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionsVehicleAndAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.GetCostAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.GetVehicleAndAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.ChangeMethodPaymentAbonementClickSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.CreateSectionDateIntervalsSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.ExitPaymentAbonementSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.GetPaymentMethodTypeSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.MapToCostChangeActionSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementResultSuccessfulSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.viewcontroller.PaymentAbonementViewController

/**
 * The abonement payment screen's component (ComponentSetupLambda 10), built on the application
 * component ([appComponent], which the screen reads its error resolution from). The screen takes
 * its view controller from [viewControllerProvider], over the abonement payment store as
 * StoreFactoryProvider 1 assembles it: a fresh state per store, the payment method, default
 * method, payment result and account/config sources, and the screen's side effects and bound
 * sources.
 */
internal class PaymentAbonementComponentImpl(
    val module: StateModule,
    val dependencies: PaymentAbonementDependencies
) : PaymentAbonementComponent {

    /**
     * The cast runs while the component is being constructed, so dependencies of any other type
     * throw a ClassCastException at once rather than on the first store() call; every store() call
     * then reads its collaborators through this field.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /**
     * Nothing is cached in this component: each call builds a new store with new use cases and
     * fresh side effect and source instances, and it fetches repositories from the application's
     * providers again. The store takes its parts in this order: initial state, reducers, error
     * handler, side effects, action sources and bound sources.
     */
    fun store(): PaymentAbonementStore {
        // This same resource manager goes to the list adapter, date interval, pay and success side
        // effects and to the vehicle and abonement section source, so they all resolve texts the
        // same way.
        val resourceManager = appComponent.getResourceManager()
        // Shared by the plate formatter, the success side effect and the vehicle and abonement
        // section source.
        val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
        val currencyResolver = appComponent.getCurrencyResolver()
        // One formatter per store, used by the pay side effect, the success side effect and the
        // vehicle and abonement sections, so plate numbers look the same on the screen and in the
        // payment messages.
        val vrpFormatter = PlateNumberFormatter(getAuthorizedCityUseCase)
        // One output for the exit, change-method, pay and pay-success side effects, so every
        // navigation request from this store goes to the same receiver.
        val output = appComponent.paymentAbonementOutput
        // Shared by the default payment method source and the payment method section source, so
        // the chosen method is mapped the same way in both.
        val paymentMethodToViewModelMapper = PaymentMethodToViewModelMapper(resourceManager, currencyResolver)
        // One instance used by both the list adapter side effect and the payment method type side
        // effect, so both make the same internal account availability decision.
        val isAbonementPaymentAvailable = IsAbonementPaymentAvailableOnInternalAccountUseCase()
        // The provider is queried once, and the abonement-by-id use case and the cost use case
        // share this repository.
        val abonementRepository = appComponent.abonementRepositoryProvider.get()
        // Only the cost use case uses this. The account repository provider is queried a second
        // time below for GetAccountMeUseCase.
        val getAccountLocalUseCase = GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get())
        // The initial state is positional, so its values must follow the order of
        // PaymentAbonementState's constructor. Both Date() values take the moment store() runs,
        // the lists start empty, the config is a default Config() and the money state starts as
        // ENOUGH_MONEY until the sources report otherwise.
        return PaymentAbonementStore(
            PaymentAbonementState(
                true,
                null,
                null,
                false,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
                PayMethodsSet.PayMethodsAbonement,
                false,
                PaymentMethodItem("", "", 0, null, 56),
                null,
                Date(),
                Date(),
                null,
                0,
                Config(),
                EnoughMoneyState.ENOUGH_MONEY,
                false,
                false,
                false
            ),
            ScreenReducers(4),
            appComponent.getErrorHandler(),
            listOf<SideEffect>(
                ExitPaymentAbonementSideEffect(output),
                CreateListAdapterSideEffect(resourceManager, currencyResolver, isAbonementPaymentAvailable),
                CreateSectionDateIntervalsSideEffect(resourceManager),
                ChangeMethodPaymentAbonementClickSideEffect(output),
                PayAbonementSideEffect(
                    output,
                    SaveSelectedPaymentMethodUseCase(appComponent.paymentMethodRepositoryProvider.get()),
                    resourceManager,
                    currencyResolver,
                    vrpFormatter
                ),
                PayAbonementResultSuccessfulSideEffect(resourceManager, currencyResolver, output, vrpFormatter, getAuthorizedCityUseCase),
                MapToCostChangeActionSideEffect(),
                GetPaymentMethodTypeSideEffect(isAbonementPaymentAvailable)
            ),
            listOf<ActionSource>(
                PaymentAbonementMethodActionSource(appComponent.paymentMethodsHolder),
                GetDefaultPaymentMethodActionSource(
                    paymentMethodToViewModelMapper,
                    GetSelectedPayMethodWrapperUseCase(appComponent.appSettingsRepositoryProvider.get()),
                    appComponent.getPayMethodWrappersLocalUseCase(),
                    appComponent.googlePayHelper,
                    appComponent.getConfigLocalUseCase()
                ),
                PayAbonementResultActionSource(
                    GetGrantsUseCase(appComponent.grantPaginatorProvider.get()),
                    appComponent.payOutputRepository
                ),
                GetAccountAndConfigActionSource(
                    GetAccountMeUseCase(appComponent.accountRepositoryProvider.get()),
                    appComponent.getConfigUseCase()
                )
            ),
            listOf<BindActionSource>(
                GetVehicleAndAbonementBindActionSource(
                    appComponent.getVehicleWithDefaultFlagByVrpLocalUseCase(),
                    GetAbonementByIdLocalUseCase(abonementRepository)
                ),
                GetCostAbonementBindActionSource(GetAbonementCostUseCase(abonementRepository, getAccountLocalUseCase)),
                CreateSectionsVehicleAndAbonementBindActionSource(resourceManager, currencyResolver, vrpFormatter, getAuthorizedCityUseCase),
                CreateSectionPaymentMethodAbonementBindActionSource(paymentMethodToViewModelMapper, appComponent.getConfigLocalUseCase())
            )
        )
    }

    /**
     * Provider runs the lambda on every get(), so two calls give two view controllers over two
     * independent stores. Screen state therefore survives only as long as the controller that
     * holds it.
     */
    val viewControllerProvider: Provider<PaymentAbonementViewController> =
        Provider { PaymentAbonementViewController(store()) }
}
