package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeatureaccount.email.confirm.internal.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureaccount.email.confirm.internal.viewcontroller.EmailChangeConfirmViewController

/**
 * The e-mail change confirmation screen's component, built on the application component (the hook
 * that ParkingApplication installs in [EmailChangeConfirmComponentHolder]): the store as
 * SwitchingProvider4 22 builds it under its view controller (DependencyProvider2 27); leaving the
 * screen goes back to the profile through the account's action handler on the app's router.
 */
class EmailChangeConfirmComponentImpl(private val application: ApplicationComponentImpl) : EmailChangeConfirmComponent {

    override val viewControllerProvider: Provider<*> = Provider {
        val output = AccountActionHandler(application.getRouter(), AccountAndAppMediator(), AccountAndWebViewMediator())
        val store = SwitchingProvider4<EmailChangeConfirmStore>(
            MiscHelpers(),
            Provider { BackBindActionSource(output) },
            Provider { application.getErrorHandler() },
            22,
        ).get()
        EmailChangeConfirmViewController(store)
    }
}
