/*
 * Builds the settings screen's store out of the application component's repositories and use
 * cases, and hands it out through one lazily created view controller. buildStore takes each
 * repository once and passes that same object to every use case it makes, so the store's readers
 * and writers go through the same repositories. One router wrapper (settingsOutput) is shared by
 * every part that navigates. Nothing is built when the component is created: the store and
 * controller appear on the first get() of persistentViewController, and every later get() returns
 * that controller.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.settings.CheckAlarmsAndRemindersNotAvailableUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.SetNotificationWhenAwayFromParkingPlaceUseCase
import ru.galnelio.domain.usecase.settings.SetShowCongestionUseCase
import ru.galnelio.domain.usecase.settings.SetShowForDisabledUseCase
import ru.galnelio.domain.usecase.settings.SetShowRadarUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.SetNotificationParkingHasExpiredUseCase
import ru.garrotor.fedfeaturesettings.internal.domain.CheckItemWithAvailabilityNotificationsShowNeededUseCase
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.AppSettingsSectionViewedActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenAlarmsAndRemindersSystemSettingsActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler.OpenNotificationsSystemSettingsActionHandler
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.ForDisabledBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.LeaveParkingBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.Notification15MinutesBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationCongestionBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationEndBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationFineBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.NotificationRadarBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource.SettingsInitBindActionSource
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.viewcontroller.SettingsViewController

/**
 * The settings screen's component, as [DependenciesSupplier] 0 builds it for the screen that asked
 * for it: [toggleListener] and [suggestionItemListener] are that screen. It builds the screen's
 * store as the settings branch of StoreProviderFactory does (the nine bind action sources, then the
 * three action handlers) and keeps ONE view controller over it ([persistentViewController]).
 */
internal class SettingsScreenComponentImpl(
    private val appComponent: ApplicationComponentImpl,
    private val toggleListener: SettingsScope,
    private val suggestionItemListener: SuggestionItemListener
) : SettingsComponent, ViewControllerHolder {

    /**
     * Created along with the component and shared by the fines and back sources and by both
     * system-settings handlers, so all their navigation goes through one wrapper of the app
     * router.
     */
    private val settingsOutput: NotificationSettings = SettingRouterImpl(appComponent.getRouter())

    /**
     * Called only from the lazy viewController initializer, so each component builds its store
     * once even though each call here makes a new one.
     */
    private fun buildStore(): SettingsStore {
        val resourceManager = appComponent.getResourceManager()
        // Each repository is fetched from its provider once per build, and the same object is
        // handed to every use case below that needs it.
        val appSettingsRepository = appComponent.appSettingsRepositoryProvider.get()
        val deviceSettingsRepository = appComponent.deviceSettingsRepositoryProvider.get()
        // Shared by the init source and the fines source.
        val getSettingsUseCase = GetSettingsUseCase(appComponent.getAccountMe(), appSettingsRepository)
        // Shared by the init source and the fines source, like getSettingsUseCase.
        val getAccountLocalUseCase = GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get())
        // Combines the fifteen-minute and has-expired checks (each wrapping the getter of that
        // notification's app setting) with the device settings repository; only the init source
        // receives it.
        val availabilityUseCase = CheckItemWithAvailabilityNotificationsShowNeededUseCase(
            CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase(
                deviceSettingsRepository,
                GetNotificationParkingFifteenMinutesUseCase(appSettingsRepository)
            ),
            CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase(
                deviceSettingsRepository,
                GetNotificationParkingHasExpiredUseCase(appSettingsRepository)
            ),
            deviceSettingsRepository
        )
        // The only part that receives the two screen listeners, the city, the config use case and
        // both availability checks; it is built apart and then placed seventh among the bind
        // action sources.
        val settingsInitSource = SettingsInitBindActionSource(
            resourceManager,
            getSettingsUseCase,
            appComponent.getConfigLocalUseCase(),
            appComponent.getErrorHandler(),
            appComponent.getActualCity(),
            toggleListener,
            getAccountLocalUseCase,
            availabilityUseCase,
            GetAppSettingsSectionViewedUseCase(appSettingsRepository),
            CheckAlarmsAndRemindersNotAvailableUseCase(deviceSettingsRepository),
            suggestionItemListener
        )
        // Arguments follow the constructor's order: the initial state (no message, no items,
        // loading, no e-mail), the reducer, the error handler, empty side effects and action
        // sources, the nine bind action sources, then the three action handlers.
        return SettingsStore(
            SettingsState("", emptyList(), true, false),
            SettingsReducer(11),
            appComponent.getErrorHandler(),
            emptyList(),
            emptyList(),
            listOf(
                Notification15MinutesBindActionSource(
                    resourceManager,
                    SetNotificationParkingFifteenMinutesUseCase(appSettingsRepository)
                ),
                NotificationFineBindActionSource(resourceManager, getSettingsUseCase, settingsOutput, getAccountLocalUseCase),
                NotificationRadarBindActionSource(resourceManager, SetShowRadarUseCase(appSettingsRepository)),
                NotificationEndBindActionSource(
                    resourceManager,
                    SetNotificationParkingHasExpiredUseCase(appSettingsRepository)
                ),
                ForDisabledBindActionSource(resourceManager, SetShowForDisabledUseCase(appSettingsRepository)),
                LeaveParkingBindActionSource(
                    resourceManager,
                    SetNotificationWhenAwayFromParkingPlaceUseCase(appSettingsRepository)
                ),
                settingsInitSource,
                BackBindActionSource(settingsOutput),
                NotificationCongestionBindActionSource(SetShowCongestionUseCase(appSettingsRepository))
            ),
            listOf(
                AppSettingsSectionViewedActionHandler(SetAppSettingsSectionViewedUseCase(appSettingsRepository)),
                OpenNotificationsSystemSettingsActionHandler(settingsOutput),
                OpenAlarmsAndRemindersSystemSettingsActionHandler(settingsOutput)
            )
        )
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still create one store
     * and one controller.
     */
    private val viewController: SettingsViewController by lazy { SettingsViewController(buildStore()) }

    /**
     * Each get() reads the lazy property and therefore returns the same controller, whose store
     * lives as long as this component.
     */
    override val persistentViewController: Provider<SettingsViewController> = Provider { viewController }
}
