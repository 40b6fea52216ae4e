package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler.DeactivatingRulesActionHandler
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler.LogoutActionHandler
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionsource.GetUserPhotoActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.DeactivatingBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.InitAccountWithEmailNotConfirmedBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.LogoutBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickBackBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickEmailBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickEmailSpecifyBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickNameBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickNameSpecifyBindActionSource
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect.UpdateUiSideEffect
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect.UserPhotoSelectedSideEffect
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileUiCreator
import ru.garrotor.fedfeatureaccount.account.internal.presentation.viewcontroller.ProfileViewController
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import ru.galnelio.domain.usecase.account.UpdateUserPhotoUseCase
import ru.galnelio.domain.usecase.account.DeactivatingUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase

/**
 * The profile screen's component (ComponentSetupLambda case 3): the screen takes its view
 * controller from [viewControllerProvider] and its error handling from [appComponent]. The store
 * loads the account and its photo, and leads to the name, e-mail, deactivation and logout flows
 * through the account's action handler.
 */
class ProfileComponentImpl(
    val module: ContainerModule,
    dependencies: ProfileDependencies,
) : ProfileComponent {

    override val appComponent: AppComponent = dependencies as AppComponent

    /**
     * The profile's navigation: the account feature's action handler on the app's router; what it
     * sends to the app (sign-in after the logout) goes through its mediator to the app's
     * navigation handler, and the pages it opens through its web view mediator.
     */
    val outputProvider: Provider<AccountActionHandler> = Provider {
        val accountAndAppMediator = AccountAndAppMediator()
        val accountAndWebViewMediator = AccountAndWebViewMediator()
        AccountActionHandler(appComponent.getRouter(), accountAndAppMediator, accountAndWebViewMediator).also { account ->
            val app = (appComponent as ApplicationComponentImpl).externalActionHandler
            accountAndAppMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = account.consume(action as Action)
            }, object : Coordinator {
                override fun handle(action: Any) = app.handleAction(action as BaseAction)
            })
            // The deactivation rules' page (the city's link) opens in the web view screen.
            val webView = WebViewActionHandler(appComponent.getRouter(), accountAndWebViewMediator)
            accountAndWebViewMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = account.consume(action as Action)
            }, object : Coordinator {
                override fun handle(action: Any) = webView.handleAction(action as PaymentParkingAction)
            })
        }
    }

    /** The clicks on the profile's items, that the view controller listens to (one listener for the items and the view controller). */
    private val clickListener = ProfileClickListener2()
    val clickListenerProvider: Provider<ProfileClickListener2> = Provider { clickListener }

    val storeProvider: Provider<ProfileStore> = Provider {
        val output = outputProvider.get()
        val userRepository = appComponent.userRepositoryProvider.get()
        val accountRepository = appComponent.accountRepositoryProvider.get()
        val getAccountMeUseCase = GetAccountMeUseCase(accountRepository)
        // The profile's state (ProfileState) starts enabled and empty; ProfileReducer folds the actions in.
        ProfileStore(
            ScreenState4(),
            ProfileReducer(),
            listOf(
                UserPhotoSelectedSideEffect(UpdateUserPhotoUseCase(accountRepository)),
                HandlerAdapterItemClickListenerSideEffect(output),
                UpdateUiSideEffect(
                    appComponent.getAuthorizedCityUseCase(),
                    ProfileUiCreator(appComponent.getResourceManager(), clickListenerProvider.get()),
                ),
            ),
            listOf(GetUserPhotoActionSource(GetUserPhotoUseCase(accountRepository))),
            listOf(
                InitAccountWithEmailNotConfirmedBindActionSource(
                    getAccountMeUseCase,
                    GetObservedEmailNotConfirmedUseCase(userRepository),
                    RemoveEmailIsConfirmedUseCase(userRepository),
                ),
                OnClickBackBindActionSource(output),
                OnClickNameBindActionSource(output),
                OnClickNameSpecifyBindActionSource(output),
                OnClickEmailBindActionSource(output, getAccountMeUseCase),
                OnClickEmailSpecifyBindActionSource(output),
                DeactivatingBindActionSource(DeactivatingUseCase(userRepository)),
                LogoutBindActionSource(
                    appComponent.getFedSignOutAndClearDataUseCase(),
                    appComponent.getAuthorizedCityUseCase(),
                    SaveLastAuthorizedCityIdUseCase(appComponent.cityRepositoryProvider.get()),
                ),
            ),
            listOf(
                LogoutActionHandler(output, appComponent.getAuthorizedCityUseCase()),
                DeactivatingRulesActionHandler(output, appComponent.getAuthorizedCityUseCase()),
            ),
            appComponent.getErrorHandler(),
        )
    }

    override val viewControllerProvider: Provider<ProfileViewController> = Provider {
        ProfileViewController(storeProvider.get(), MultiStateHelper(0), clickListenerProvider.get())
    }
}
