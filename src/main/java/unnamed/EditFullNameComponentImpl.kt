package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.PatchUserUseCase
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ValidateUserFieldsUseCase
import ru.garrotor.fedfeatureaccount.fullname.internal.store.actionsource.AccountActionSource
import ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource.ConfirmClickBindActionSource
import ru.garrotor.fedfeatureaccount.fullname.internal.viewcontroller.EditFullNameViewController

/**
 * The full name screen's component, built on the application component (the hook that
 * ParkingApplication installs in [EditFullNameComponentHolder]): the store as SwitchingProvider7 7
 * builds it (the account read, back and the confirm click, which patches the user) under its view
 * controller (DependencyProvider2 28); its output is the account's action handler on the app's router.
 */
class EditFullNameComponentImpl(private val application: ApplicationComponentImpl) : EditFullNameComponent {

    override val appComponent: AppComponent = application

    override val viewControllerProvider: Provider<*> = Provider {
        val output = AccountActionHandler(application.getRouter(), AccountAndAppMediator(), AccountAndWebViewMediator())
        val store = SwitchingProvider7<EditFullNameStore>(
            MiscHelpers(),
            Provider { AccountActionSource(GetAccountMeUseCase(application.accountRepositoryProvider.get())) },
            Provider { BackBindActionSource(output) },
            Provider {
                ConfirmClickBindActionSource(
                    PatchUserUseCase(ValidateUserFieldsUseCase(), application.userRepositoryProvider.get()),
                    application.getResourceManager(),
                )
            },
            Provider { application.getErrorHandler() },
            7,
        ).get()
        EditFullNameViewController(store, MultiStateHelper(2))
    }
}
