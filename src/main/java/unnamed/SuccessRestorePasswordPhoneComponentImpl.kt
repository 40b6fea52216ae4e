package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.store.bindactionsource.CloseScreenBindActionSource
import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.viewcontroller.SuccessRestorePasswordPhoneViewController

/**
 * The component of the screen that tells the restore PIN was sent by SMS (ComponentInstaller case
 * 16): the screen takes its view controller from [internalViewController]; the store closes the
 * screen through the app's router.
 */
class SuccessRestorePasswordPhoneComponentImpl(
    val module: EditVehicleFactoryArgs,
    dependencies: SuccessRestorePasswordPhoneDependencies,
) : SuccessRestorePasswordPhoneComponent {

    val appComponent: AppComponent = dependencies as AppComponent

    val storeProvider: Provider<SuccessRestorePasswordPhoneStore> = Provider {
        SuccessRestorePasswordPhoneStore(
            SuccessRestorePasswordPhoneState(""),
            ScreenReducers(7),
            appComponent.getErrorHandler(),
            bindActionSources = listOf(CloseScreenBindActionSource(RouterOwner(appComponent.getRouter()))),
        )
    }

    val viewControllerProvider: Provider<SuccessRestorePasswordPhoneViewController> = Provider {
        SuccessRestorePasswordPhoneViewController(storeProvider.get())
    }

    override fun internalViewController(): SuccessRestorePasswordPhoneViewController = viewControllerProvider.get()
}
