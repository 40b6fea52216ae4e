/*
 * Builds the login stub screen's object graph on demand through chained providers. inject asks
 * viewControllerProvider, which builds a store from storeProvider, which in turn takes one output
 * from outputProvider. These Provider lambdas keep nothing, so each get builds a fresh instance,
 * and each injection gets its own view controller, store, output and coordinator sender. The cast
 * of dependencies to AppComponent happens when the component is created and throws
 * ClassCastException if it was registered as anything else.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionhandler.OnCityAvailableActionHandler
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionsource.TimeTickActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.InitCityStubInfoBindActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource.OnBackBindActionSource
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.GetCityEnabledSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickButtonParkingSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickEmailSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickPhoneSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickTwitterUrlSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect.OnClickVkUrlSideEffect
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.view.LoginStubFragment
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.viewcontroller.LoginStubViewController

/**
 * The login stub screen's component (ComponentInstaller case 10): builds the screen's store from the
 * feature's own sources and effects, on the application component that [dependencies] is, and
 * injects the view controller into the fragment.
 */
class LoginStubComponentImpl(
    val module: LoginStubComponent,
    dependencies: Any,
) : LoginStubDependencies {

    /** The application component the dependencies were registered as. */
    val appComponent: AppComponent = dependencies as AppComponent

    /**
     * Where the stub's contacts and the city's sign-in lead; the stub's back goes up to the sign-in part's
     * coordinator, and nothing comes down.
     */
    val outputProvider: Provider<LoginStubOutput> = Provider {
        // A new sender is made for each output, so two outputs never share coordinators.
        val sender = SignInCoordinatorSender()
        // The sender gets both coordinators before SignInPresenter is handed it; the second
        // coordinator's handle drops every action.
        sender.registerCoordinators(AuthCoordinator(appComponent.getRouter()), object : Coordinator {
            override fun handle(action: Any) = Unit
        })
        // The ContactsRouter built here is the LoginStubOutput that the store's effects, back
        // source and city handler all receive.
        ContactsRouter(appComponent.getContext(), SignInPresenter(sender, appComponent.getRouter()))
    }

    val storeProvider: Provider<LoginStubStore> = Provider {
        // The output is taken once per store, so every effect, bind source and handler of one
        // store talks to the same sender and router.
        val output = outputProvider.get()
        val resourceManager = appComponent.getResourceManager()
        // The store starts from empty texts and CityStubInfo.EMPTY;
        // InitCityStubInfoBindActionSource and GetCityEnabledSideEffect are what fill it later.
        LoginStubStore(
            LoginStubState("", CityStubInfo.EMPTY, ""),
            ReducerDispatcher(12),
            appComponent.getErrorHandler(),
            listOf(
                OnClickButtonParkingSideEffect(appComponent.getContext(), resourceManager, output),
                OnClickEmailSideEffect(output),
                OnClickPhoneSideEffect(output),
                OnClickTwitterUrlSideEffect(output),
                OnClickVkUrlSideEffect(output),
                GetCityEnabledSideEffect(appComponent.isCityEnabledUseCase()),
            ),
            listOf(TimeTickActionSource()),
            listOf(
                OnBackBindActionSource(output),
                InitCityStubInfoBindActionSource(appComponent.getApplicationConfig(), resourceManager),
            ),
            listOf(OnCityAvailableActionHandler(output)),
        )
    }

    val viewControllerProvider: Provider<LoginStubViewController> = Provider {
        // Each view controller gets a store built just for it.
        LoginStubViewController(storeProvider.get())
    }

    /**
     * The owner must be a LoginStubFragment, or the cast throws ClassCastException.
     */
    override fun inject(fragment: ComponentOwner) {
        (fragment as LoginStubFragment).viewController = viewControllerProvider.get()
    }
}
