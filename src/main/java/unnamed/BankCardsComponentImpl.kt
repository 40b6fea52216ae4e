/*
 * Builds the bank cards screen's objects on first use, each once per component, from the
 * application component. The store is made by SwitchingProvider9 from a module holding the
 * parking's name, a reducer, the deletion side effect, the screen's action sources and handlers,
 * and the app's error handler. The view controller is built over that one store. Both providers
 * hand out that same controller.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import ru.garrotor.fedfeaturebankcard.internal.domain.DeleteBankCardsUseCase
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.GetActualCityActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.ListenWebViewActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.AddButtonClickActionHandler
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.BackButtonActionHandler
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.ConfirmDeletionBankCardBindActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.GetBankCardsBindActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.sideeffect.MapToConfirmDeletionSideEffect
import ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller.BankCardsViewController

/**
 * The bank cards screen's component (ComponentConfigLambda 1): one store per component, built by
 * the feature's graph ([SwitchingProvider9] id 1) from the parking's name in [args] and the app's
 * bindings, and one view controller on it, which is also the list's card click listener.
 */
internal class BankCardsComponentImpl(
    val args: BankCardsFactoryArgs,
    override val dependencies: BankCardsDependencies
) : BankCardsComponent {

    /**
     * The dependencies must be the ApplicationComponentImpl itself; any other
     * BankCardsDependencies makes this cast throw when the component is built.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /**
     * Lazy, so the back handler and the add-card handler below share one output instance.
     */
    private val output: BankCardsOutput by lazy { appComponent.bankCardsOutputProvider.get() }

    private val store: BankCardsStore by lazy {
        // One repository instance backs both the card loading use case and the deletion use case,
        // so both work on the same stored cards.
        val repository = appComponent.bankCardRepositoryProvider.get()
        SwitchingProvider9(
            BankCardsStoreModule(args.parkingName),
            Provider { StateReducer3() },
            Provider { MapToConfirmDeletionSideEffect() },
            Provider { GetActualCityActionSource(appComponent.getActualCity()) },
            Provider { GetConfigActionSource(appComponent.getConfigLocalUseCase()) },
            Provider { ListenWebViewActionSource(appComponent.webViewActionRepositoryProvider.get()) },
            Provider { GetBankCardsBindActionSource(GetBankCardsUseCase(repository)) },
            Provider { ConfirmDeletionBankCardBindActionSource(DeleteBankCardsUseCase(repository)) },
            Provider { BackButtonActionHandler(output) },
            Provider { AddButtonClickActionHandler(output) },
            Provider { appComponent.getErrorHandler() },
            1
        ).get() as BankCardsStore
    }

    /**
     * Built over a provider that always returns the single lazily created store.
     */
    private val viewController: BankCardsViewController by lazy {
        ViewControllerProvider(args, Provider { store }, 1).get() as BankCardsViewController
    }

    override val viewControllerProvider: Provider<BankCardsViewController> = Provider { viewController }

    /**
     * Returns the same controller as viewControllerProvider, so card clicks in the list reach the
     * controller that runs the screen.
     */
    override val bankCardClickListenerProvider: Provider<CardClickListener> = Provider { viewController }
}
