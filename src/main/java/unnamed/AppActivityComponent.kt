package unnamed

import javax.inject.Provider
import ru.garrotor.featuremain.main.viewcontroller.AppViewController

/**
 * The main activity's component ([AppComponentBundle]): built on the application component, it
 * makes a new [AppViewController] on each request from the store that [storeProvider] builds
 * (the main screen's store, SwitchingProvider5 case 0).
 */
internal class AppActivityComponent(
    val coreModule: CoreModule,
    override val appComponent: ApplicationComponentImpl,
    private val storeProvider: Provider<Any>
) : AppComponentBundle {

    override val viewControllerProvider: Provider<AppViewController> =
        Provider { AppViewController(storeProvider.get() as BaseStore) }
}
