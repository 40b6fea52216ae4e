package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.store.bindactionsource.CloseScreenBindActionSource
import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.viewcontroller.SuccessRestorePasswordEmailViewController

/**
 * The component of the screen that tells the restore e-mail was sent (ComponentInstaller case 15):
 * the screen takes its view controller from [viewControllerProvider]. Its store keeps the e-mail
 * that the screen shows and closes the screen through the app's router.
 */
class SuccessRestorePasswordEmailComponentImpl(
    val module: EditVehicleFactoryArgs,
    dependencies: SuccessRestorePasswordEmailDependencies,
) : SuccessRestorePasswordEmailComponent {

    val appComponent: AppComponent = dependencies as AppComponent

    val storeProvider: Provider<SuccessRestorePasswordPhoneStore> = Provider {
        SuccessRestorePasswordPhoneStore(
            SuccessRestorePasswordEmailState(""),
            ScreenReducers(7),
            appComponent.getErrorHandler(),
            bindActionSources = listOf(CloseScreenBindActionSource(RouterNavigator(appComponent.getRouter()))),
        )
    }

    val viewControllerProvider: Provider<SuccessRestorePasswordEmailViewController> = Provider {
        SuccessRestorePasswordEmailViewController(storeProvider.get())
    }
}
