/*
 * Builds the restore screen's objects on demand through javax.inject providers, and no object here
 * is cached: each get on viewControllerProvider asks storeProvider for a new store, which asks
 * routerProvider for a new router. Within one store, that one router goes to both navigation bind
 * sources and to the output handler. One city state source is read per store and shared by all
 * four restore use cases. inject must run before the fragment uses its view controller or error
 * handler.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.restorepassword.RemoveConfirmSaltUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByEmailUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByPhoneUseCase
import ru.galnelio.domain.usecase.restorepassword.SaveConfirmSaltUseCase
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenEmailRestoreSuccessBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenPhoneRestorePinBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.RestoreBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.sideeffect.SuccessRestoreSideEffect
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.viewcontorller.RestorePasswordViewController

/**
 * The restore password screen's component (ComponentInstaller case 13): builds the screen's store
 * (restore by e-mail or phone, then on to the screen that follows) and injects the view controller
 * and the error handler into the fragment.
 */
class RestorePasswordComponentImpl(
    val module: LoginStubComponent,
    dependencies: RestorePasswordDependencies,
) : RestorePasswordComponent {

    /**
     * This cast throws ClassCastException unless the dependencies object is an AppComponent. Every
     * service below is read through it.
     */
    val appComponent: AppComponent = dependencies as AppComponent

    /**
     * Each get wraps the app's context and router in a new holder.
     */
    val routerProvider: Provider<RestoreRouter> = Provider { RouterHolder2(appComponent.getContext(), appComponent.getRouter()) }

    val storeProvider: Provider<RestorePasswordStore> = Provider {
        // The router is fetched once per store, so the e-mail success source, the PIN source and
        // the output handler all navigate through the same instance.
        val router = routerProvider.get()
        val cityStateSource = appComponent.getCityStateSource()
        // The store opens with RecoveryChannel.EMAIL in its state, and reducer kind 15 reduces
        // that state.
        RestorePasswordStore(
            RestorePasswordState(RecoveryChannel.EMAIL, null, null, null, true, "", ""),
            ReducerDispatcher(15),
            appComponent.getErrorHandler(),
            listOf(
                RestoreBindActionSource(
                    RestorePasswordByEmailUseCase(cityStateSource),
                    RestorePasswordByPhoneUseCase(cityStateSource),
                    SaveConfirmSaltUseCase(cityStateSource),
                    RemoveConfirmSaltUseCase(cityStateSource),
                ),
                OpenEmailRestoreSuccessBindActionSource(router),
                OpenPhoneRestorePinBindActionSource(router),
            ),
            listOf(SuccessRestoreSideEffect()),
            listOf(OutputActionHandler(router)),
        )
    }

    val viewControllerProvider: Provider<RestorePasswordViewController> = Provider {
        RestorePasswordViewController(storeProvider.get())
    }

    override fun inject(fragment: RestorePasswordFragment) {
        // Each call builds a new view controller and a new store. Injecting twice therefore gives
        // the fragment a store that shares no state with the first.
        fragment.viewController = viewControllerProvider.get()
        // The error handler combines a logging resolver with the message-showing resolver. That
        // resolver is taken from the app's provider at the moment of injection.
        fragment.errorResolutionByCase = ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
    }
}
