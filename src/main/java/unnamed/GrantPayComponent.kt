/*
 * Wires the grant payment screen by handing StoreProviderFactory one provider per action source,
 * bind source and side effect, with the error handler last. Each Provider lambda builds its object
 * anew when it is called, so use cases and mappers are not shared between sources unless one
 * lambda creates them for several. The application component is reached through a cast when the
 * component is constructed. inject is the only place that asks storeProvider for a store, and the
 * fragment's view controller then drives that store.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.GetPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.InitGrantAndVehicleActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource.PayResultActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.ChangePayMethodBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource.SuccessfulExpandOptionBindActionSource
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.BtnClickSideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.OnClickPaySideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.UpdateUiSideEffect
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller.GrantPayViewController
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsBenefitPaymentAvailableFromInternalAccountUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

/**
 * The grant payment screen's component (ComponentConfigLambda 2): [args] carries the id of the grant
 * to pay (its variant), [dependencies] are the application component. It injects the screen's view
 * controller over the grant payment store (StoreProviderFactory 0), the resources and the error
 * handler.
 */
class GrantPayComponent(
    val args: MultiStateHelper,
    val dependencies: GrantPayDependencies
) {

    /**
     * Cast at construction: dependencies that are not an ApplicationComponentImpl fail here with a
     * ClassCastException, before any provider exists.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the payment goes: the payment methods, the pay request, back. */
    val output: PayMethodsOutput = appComponent.abonementCoordinator

    /**
     * Makes a new account use case over whatever repository the provider gives at that call, so
     * the grant lookup and the success source each get their own.
     */
    private fun getAccountLocalUseCase() = GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get())

    /**
     * Maps pay methods to view models, with currency resolved for the authorized city; the
     * default-method source and the payment-method section source each get a separate instance.
     */
    private fun paymentMethodMapper() = PaymentMethodToViewModelMapper(
        appComponent.getResourceManager(),
        CurrencyResolver(appComponent.getResourceManager(), appComponent.getAuthorizedCityUseCase())
    )

    /**
     * Arguments are positional, so swapping two providers compiles but wires the wrong source into
     * the store; keep this order as StoreProviderFactory takes it.
     */
    val storeProvider: Provider<*> = StoreProviderFactory(
        args,
        Provider {
            // The default pay method comes from the saved selection, the local pay method list,
            // the Google Pay status and the config.
            GetDefaultPaymentMethodActionSource(
                paymentMethodMapper(),
                GetSelectedPayMethodWrapperUseCase(appComponent.appSettingsRepositoryProvider.get()),
                appComponent.getPayMethodWrappersLocalUseCase(),
                appComponent.googlePayHelper,
                appComponent.getConfigLocalUseCase()
            )
        },
        Provider { GetPaymentMethodActionSource(appComponent.paymentMethodsHolder) },
        Provider {
            // Looks up the grant named by args.variant, the vehicle found by its plate and the
            // user's account for the screen's content.
            InitGrantAndVehicleActionSource(
                args.variant,
                GetGrantByIdUseCase(appComponent.grantRepositoryProvider.get()),
                GetVehicleByVrpLocalUseCase(appComponent.accountRepositoryProvider.get()),
                getAccountLocalUseCase()
            )
        },
        Provider { ChangePayMethodBindActionSource(output) },
        Provider { CreateSectionPaymentMethodBindActionSource(paymentMethodMapper(), appComponent.getConfigLocalUseCase()) },
        ProviderAlias {
            // The resource manager and the city use case are read once, so the currency resolver
            // and the plate formatter share them with the side effect.
            val resourceManager = appComponent.getResourceManager()
            val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
            UpdateUiSideEffect(
                resourceManager,
                CurrencyResolver(resourceManager, getAuthorizedCityUseCase),
                IsBenefitPaymentAvailableFromInternalAccountUseCase(),
                PlateNumberFormatter(getAuthorizedCityUseCase),
                getAuthorizedCityUseCase
            )
        },
        Provider { OnClickPaySideEffect(output, SaveSelectedPaymentMethodUseCase(appComponent.paymentMethodRepositoryProvider.get())) },
        ProviderAlias { BackSideEffect(output) },
        Provider { BtnClickSideEffect() },
        ProviderAlias { PayResultActionSource(appComponent.payOutputRepository) },
        ProviderAlias {
            val resourceManager = appComponent.getResourceManager()
            val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
            // After a paid expand option, loads the renewed grant and the account, formatted with
            // the same kind of helpers as the UI side effect.
            SuccessfulExpandOptionBindActionSource(
                output,
                GetGrantByIdUseCase(appComponent.grantRepositoryProvider.get()),
                getAccountLocalUseCase(),
                resourceManager,
                CurrencyResolver(resourceManager, getAuthorizedCityUseCase),
                PlateNumberFormatter(getAuthorizedCityUseCase),
                getAuthorizedCityUseCase
            )
        },
        ProviderAlias { GetConfigActionSource(appComponent.getConfigLocalUseCase()) },
        Provider { appComponent.getErrorHandler() },
        0
    )

    /**
     * Fills the fragment's fields, which must happen before the fragment reads them.
     */
    internal fun inject(fragment: GrantPayFragment) {
        fragment.resourceManager = appComponent.getResourceManager()
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
        // The store from storeProvider is cast to AppStore, so a provider that yields another type
        // fails here.
        fragment.viewController = GrantPayViewController(storeProvider.get() as AppStore)
    }
}
