/*
 * Wires the notification settings screen for one component instance. The store starts from a fixed
 * initial state and takes no side effects and no plain action sources, so all its work comes from
 * three bind action sources: profile opening, screen init and back. The profile and back sources
 * share one router output. The store is built only when the view controller is first read, and
 * every later read gets that same controller.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.NotificationSettingsInitBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource.OpenProfileBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.viewcontroller.NotificationSettingsViewController

/**
 * The notification settings screen's component, as [DependenciesSupplier] 1 builds it for the
 * screen that asked for it ([screenParams] its arguments, [toggleListener] the screen). It builds
 * the screen's store as SwitchingProvider7 23 does and keeps ONE view controller over it
 * ([persistentViewController]).
 */
internal class NotificationSettingsComponentImpl(
    private val appComponent: ApplicationComponentImpl,
    private val screenParams: SettingsNotificationScreenParams,
    private val toggleListener: SettingsScope
) : NotificationSettingsComponent, ViewControllerHolder {

    /**
     * Built once per component, so the profile and back sources navigate through the same router
     * wrapper.
     */
    private val settingsOutput: NotificationSettings = SettingRouterImpl(appComponent.getRouter())

    /**
     * Builds a new store on each call; only the lazy view controller calls it, so each component
     * holds one store.
     */
    private fun buildStore(): NotificationSettingsStore {
        // This one resource manager is shared by the profile source, the init source and its UI
        // use case.
        val resourceManager = appComponent.getResourceManager()
        return NotificationSettingsStore(
            NotificationSettingsState("", listOf(), true, false),
            ReducerDispatcher(10),
            appComponent.getErrorHandler(),
            listOf(),
            listOf(),
            listOf<BindActionSource>(
                OpenProfileBindActionSource(resourceManager, appComponent.getAuthorizedCityUseCase(), settingsOutput),
                NotificationSettingsInitBindActionSource(
                    screenParams,
                    resourceManager,
                    NotificationSettingsCreateUiUseCase(resourceManager),
                    appComponent.getConfigLocalUseCase(),
                    toggleListener
                ),
                BackBindActionSource(settingsOutput)
            )
        )
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
     * controller and store.
     */
    private val viewController: NotificationSettingsViewController by lazy {
        NotificationSettingsViewController(buildStore())
    }

    /**
     * Unlike a factory provider, each get returns the cached controller, so screen state lasts as
     * long as this component.
     */
    override val persistentViewController: Provider<NotificationSettingsViewController> = Provider { viewController }
}
