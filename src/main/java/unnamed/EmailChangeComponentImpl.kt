/*
 * Builds the e-mail change screen from the application component. Each request for the view
 * controller creates a fresh output, store and controller. The store's sources share one output,
 * one user repository and one account use case.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ChangeEmailUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.EmailValidateUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.ChangeEmailBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.CheckEmailConfirmedBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource.CheckEmailValidBindActionSource
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.viewcontroller.EmailChangeViewController

/**
 * The e-mail change screen's component, built on the application component (the initializer that
 * ParkingApplication installs in [EmailChangeComponentProvider]): the store as DependencyProviderFactory 5
 * builds it (back, the change, the confirmed and format checks) under its view controller
 * (DependencyProvider2 26); its output is the account's action handler on the app's router.
 */
class EmailChangeComponentImpl(private val application: ApplicationComponentImpl) : EmailChangeComponent {

    override val appComponent: AppComponent = application

    /**
     * The body runs on every get(), so two calls give two separate stores and controllers.
     */
    override val viewControllerProvider: Provider<EmailChangeViewController> = Provider {
        // Shared by the back and change sources, so both navigate through one handler.
        val output = AccountActionHandler(application.getRouter(), AccountAndAppMediator(), AccountAndWebViewMediator())
        // Read once, so the change and save-not-confirmed use cases use the same repository.
        val userRepository = application.userRepositoryProvider.get()
        // One instance serves both the change source and the confirmed check.
        val getAccountLocalUseCase = GetAccountLocalUseCase(application.accountRepositoryProvider.get())
        // The providers are passed by position; get() builds the store at once, and the cast fails
        // with a ClassCastException if the factory returns another type.
        val store = DependencyProviderFactory(
            null,
            Provider { BackBindActionSource(output) },
            Provider {
                ChangeEmailBindActionSource(
                    ChangeEmailUseCase(userRepository),
                    SaveEmailNotConfirmedUseCase(userRepository),
                    getAccountLocalUseCase,
                    output,
                )
            },
            Provider { CheckEmailConfirmedBindActionSource(getAccountLocalUseCase) },
            Provider { CheckEmailValidBindActionSource(EmailValidateUseCase()) },
            Provider { application.getErrorHandler() },
            5,
        ).get() as EmailChangeStore
        EmailChangeViewController(MultiStateHelper(1), store)
    }
}
