package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.SendPinCodeBindActionSource
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.viewcontroller.RestoreEnterPinViewController

/**
 * The restore-password PIN screen's component (ComponentInstaller case 11): the screen takes its
 * view controller from [viewControllerProvider], and its error handling and resources from
 * [appComponent], the application component that the dependencies were registered as.
 */
class RestoreEnterPinComponentImpl(
    val module: LoginStubComponent,
    dependencies: RestoreEnterPinDependencies,
) : RestoreEnterPinComponent {

    val appComponent: AppComponent = dependencies as AppComponent

    /** Where the PIN screen leads: back, or on to the new password. */
    val router = RestorePinPresenter(appComponent.getRouter())

    val routerProvider: Provider<PinRouter> = Provider { router }

    val storeProvider: Provider<RestoreEnterPinStore> = Provider {
        val router = routerProvider.get()
        RestoreEnterPinStore(
            RestoreEnterPinErrorState(),
            ReducerDispatcher(13),
            appComponent.getErrorHandler(),
            listOf(BackBindActionSource(router), SendPinCodeBindActionSource(router)),
        )
    }

    val viewControllerProvider: Provider<RestoreEnterPinViewController> = Provider {
        RestoreEnterPinViewController(storeProvider.get())
    }
}
