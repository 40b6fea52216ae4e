package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.bankcard.GetBankCardsLocalUseCase
import ru.galnelio.domain.usecase.filter.CheckMerchantAvailabilityUseCase
import ru.galnelio.domain.usecase.filter.GetBankCardBindProvidersUseCase
import ru.galnelio.domain.usecase.filter.PayMethodsFilterLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.SaveSelectedPayMethodWrapperUseCase
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.SelectingPaymentAccountsScreen
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource.GetPaymentMethodsActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource.CreateItemsAdapterBindActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource.CreateListPaymentMethodAdapterBindActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.BackButtonClickSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.SavePaymentMethodSideEffect
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view.PaymentMethodsScreen
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.viewcontroller.PaymentMethodsController

/** The account's payment methods that the city's config and the saved bank cards allow. */
fun ApplicationComponentImpl.getPayMethodWrappersLocalUseCase(): GetPayMethodWrappersLocalUseCase =
    GetPayMethodWrappersLocalUseCase(
        GetAccountLocalUseCase(accountRepositoryProvider.get()),
        PayMethodsFilterLocalUseCase(
            getConfigLocalUseCase(),
            GetBankCardsLocalUseCase(bankCardRepositoryProvider.get()),
            CheckMerchantAvailabilityUseCase()
        )
    )

/**
 * The payment method selection screen's component for one method set (DependenciesSupplier 4): its
 * store is built as DependencyFactory2 2 builds it, its output is the screen's coordinator (as
 * SwitchingProvider7 2 builds it: back leaves the screen, the choice goes to the app's
 * [ApplicationComponentImpl.paymentMethodsHolder]), and ONE view controller over the store is kept;
 * the adapter's item clicks reach that controller through the shared [DelegatingListener].
 */
internal fun ApplicationComponentImpl.paymentMethodsComponent(
    payMethodsSet: PayMethodsSet,
    isGooglePayAvailable: Boolean
): PaymentMethodsComponentImpl {
    val resourceManager = getResourceManager()
    val output: PaymentMethodsOutput =
        PaymentMethodsCoordinator(getRouter(), PaymentMethodOutputSender(), PaymentMethodsAndPaymentMediator(), paymentMethodsHolder)
    val itemClickListener = DelegatingListener()
    val store = PaymentMethodsStore(
        PaymentMethodsState(null, true, emptyList(), emptyList(), null, null, null),
        PaymentMethodsReducer(),
        getErrorHandler(),
        listOf<SideEffect>(
            BackButtonClickSideEffect(output),
            SavePaymentMethodSideEffect(
                SaveSelectedPayMethodWrapperUseCase(appSettingsRepositoryProvider.get()),
                output,
                AndroidSchedulers.mainThread()
            ),
            HandlerAdapterItemClickListenerSideEffect(output)
        ),
        listOf<ActionSource>(
            GetPaymentMethodsActionSource(payMethodsSet, isGooglePayAvailable, getPayMethodWrappersLocalUseCase()),
            PayActionSource(payOutputRepository)
        ),
        listOf<BindActionSource>(
            CreateItemsAdapterBindActionSource(resourceManager, itemClickListener),
            CreateListPaymentMethodAdapterBindActionSource(
                PaymentMethodToViewModelMapper(resourceManager, getCurrencyResolver()),
                GetSelectedPayMethodWrapperUseCase(appSettingsRepositoryProvider.get()),
                resourceManager,
                payMethodsSet,
                GetBankCardBindProvidersUseCase(getConfigLocalUseCase()),
                getConfigLocalUseCase()
            )
        )
    )
    val controller by lazy { PaymentMethodsController(store, itemClickListener) }
    return PaymentMethodsComponentImpl(this, Provider { controller })
}

/**
 * The payment method selection's part coordinator, one for the app: the child of the screens'
 * pay-method mediators (fines, reservation renewal, refill) and the abonement flow's target for its
 * pay-method row. It opens the selection screen for the asked set (OpenPaymentMethodsAction); the
 * chosen method comes back through [ApplicationComponentImpl.paymentMethodsHolder]. Asked for the
 * payment account (OpenSelectingPaymentAccountScreen), it opens the account choice; the chosen account
 * comes back through [ApplicationComponentImpl.selectedPaymentAccountIdObservable].
 */
val ApplicationComponentImpl.paymentMethodsPartCoordinator: Coordinator
    get() = scoped("paymentMethodsPartCoordinator") {
        object : Coordinator {
            override fun handle(action: Any) {
                if (action is OpenPaymentMethodsAction) {
                    getRouter().navigateTo(PaymentMethodsScreen(action.payMethodsSet, action.isGooglePayAvailable))
                }
                // The parking payment's account row: the account choice, for the vehicle's plate less the legal
                // entities that can't pay for it.
                if (action is OpenSelectingPaymentAccountScreen) {
                    getRouter().navigateTo(
                        SelectingPaymentAccountsScreen(action.paymentAccountId, action.vrp, action.notAvailableLegalEntityIds)
                    )
                }
            }
        }
    }

/**
 * What the payment account choice's component takes from the app, one for the app: its output hands
 * the chosen account to the payment screen that asked (through [selectedPaymentAccountIdObservable],
 * which their stores listen to) and leaves the choice; back only leaves it.
 */
internal val ApplicationComponentImpl.selectingPaymentAccountsDependencies: SelectingPaymentAccountsDependencies
    get() = scoped("selectingPaymentAccountsDependencies") {
        val app = this
        object : SelectingPaymentAccountsDependencies, SelectingPaymentAccountsOutput {
            override fun getAccountLocalUseCase() = app.getAccountLocalUseCase()
            override fun getErrorHandler() = app.getErrorHandler()
            override fun getLegalEntityDriversByIdsLocalUseCase() = app.getLegalEntityDriversByIdsLocalUseCase()
            override fun getResourceManager() = app.getResourceManager()
            override fun selectingPaymentAccountsOutput(): SelectingPaymentAccountsOutput = this
            override fun back() = app.getRouter().exit()
            override fun selectAccount(paymentAccountId: String) {
                app.getRouter().exit()
                app.selectedPaymentAccountIdObservable.onNext(paymentAccountId)
            }
        }
    }
