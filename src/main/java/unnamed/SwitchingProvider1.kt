/*
 * Hands back one dependency of the main screen's graph, chosen by the fixed id given at
 * construction, taken from the application component that the parent is cast to. Some ids return a
 * component member or provider result as it is. Others wrap repositories from the component's
 * providers in use cases that are constructed inside get(). The settings repository is fetched
 * before the id is matched, because several branches build on it. An id with no branch throws, so
 * every id the graph asks for must appear in the when.
 */
package unnamed

import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase
import javax.inject.Provider
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByEntityIdUseCase
import ru.galnelio.domain.usecase.news.GetRestApiNewsUseCase
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase
import ru.galnelio.domain.usecase.rateme.GetRateMeVisibilityUseCase
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase
import ru.galnelio.domain.usecase.settings.CheckAlarmsAndRemindersNotAvailableUseCase
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase
import ru.galnelio.domain.usecase.settings.CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.settings.GetSavedValueAlarmsAndRemindersAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.GetSavedValueNotificationAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.SetSavedValueAlarmsAndRemindersAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.SetSavedValueNotificationAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetSavedValueNotificationOfHasExpiredAvailabilityUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.SetSavedValueNotificationOfHasExpiredAvailabilityUseCase
import ru.galnelio.domain.push.PushNotificationDataMapper

/**
 * The main screen's graph (MainComponentImpl) reads what it takes from its parent through this provider:
 * the parent is the application component, and the id picks the member (or the use case built from
 * its repositories) that get() hands back. A new object per get() unless the member is shared.
 */
class SwitchingProvider1(val parent: MainDependencies, val id: Int) : Provider<Any> {
    /**
     * Nothing is cached here, so a branch that calls a constructor builds a fresh use case on
     * every call.
     */
    override fun get(): Any {
        // If the parent is not ApplicationComponentImpl, every id fails here with a
        // ClassCastException, even one that needs nothing from the parent.
        val app = parent as ApplicationComponentImpl
        // This is read on every call, even for ids such as 6 or 25 that never use it. The settings
        // branches pass this single instance to both their saved-value getter and setter, so the
        // pair reads and writes the same repository.
        val settings = app.appSettingsRepositoryProvider.get()
        return when (id) {
            0 -> settings
            1 -> app.getApplicationConfig()
            // Id 2 builds a tree of use cases: the device check wraps the device settings
            // repository, and the get/set pair wraps settings. The viewed-section value comes from
            // the component.
            2 -> CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase(
                CheckAlarmsAndRemindersNotAvailableUseCase(app.deviceSettingsRepositoryProvider.get()), app.getAppSettingsSectionViewed(),
                GetSavedValueAlarmsAndRemindersAvailabilityUseCase(settings), SetSavedValueAlarmsAndRemindersAvailabilityUseCase(settings))
            // Unlike ids 2, 4 and 5, id 3 hands the device settings repository to the outer use
            // case directly, not through a system-check use case.
            3 -> CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase(
                app.deviceSettingsRepositoryProvider.get(), app.getAppSettingsSectionViewed(),
                GetSavedValueNotificationAvailabilityUseCase(settings), SetSavedValueNotificationAvailabilityUseCase(settings))
            // Id 4's system check combines the device settings with the stored has-expired
            // notification value, both read from the same settings instance.
            4 -> CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase(
                CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase(app.deviceSettingsRepositoryProvider.get(), GetNotificationParkingHasExpiredUseCase(settings)),
                app.getAppSettingsSectionViewed(), GetSavedValueNotificationOfHasExpiredAvailabilityUseCase(settings),
                SetSavedValueNotificationOfHasExpiredAvailabilityUseCase(settings))
            // Id 5 follows the same shape as id 4, but every inner use case handles the
            // fifteen-minutes notification.
            5 -> CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase(
                CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase(app.deviceSettingsRepositoryProvider.get(), GetNotificationParkingFifteenMinutesUseCase(settings)),
                app.getAppSettingsSectionViewed(), GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase(settings),
                SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase(settings))
            6 -> app.mapItemsRepositoryProvider.get()
            // Ids 7 and 26 each wrap the rate-me repository from a separate provider call, one to
            // close the prompt and one to read its visibility.
            7 -> CloseRateMeUseCase(app.rateMeRepositoryProvider.get())
            8 -> app.configRepositoryProvider.get()
            10 -> app.draggableListenersModificator.get()
            12 -> GetActualReservationsLocalUseCase(app.reservationRepositoryProvider.get(), app.getTimeManager())
            13 -> app.getAppSettingsSectionViewed()
            14 -> app.appUpdateRepositoryProvider.get()
            15 -> app.updateConfigProvider.get()
            17 -> app.getAuthorizedCityUseCase()
            // The evacuations use case takes the component's local account use case, the same call
            // that id 11 returns on its own.
            19 -> GetEvacuationsUseCase(app.evacuationRepositoryProvider.get(), app.getAccountLocalUseCase())
            20 -> GetFirstTwentyFinesUseCase(app.fineRepositoryProvider.get())
            21 -> GetFoundOutFixParkingUseCase(settings)
            22 -> app.getActualCity()
            23 -> GetLegalEntityDriverByEntityIdUseCase(app.legalEntityDriverRepositoryProvider.get())
            24 -> app.getParkingById()
            // Id 25 is the only branch that builds its result with no argument from the component.
            25 -> PushNotificationDataMapper()
            26 -> GetRateMeVisibilityUseCase(app.rateMeRepositoryProvider.get())
            27 -> PushNotificationViewModel(app.remotePushNotificationRepositoryProvider.get())
            28 -> app.getReservationsLocalUseCase()
            // News takes two providers, the news repository and the abonement source, in that
            // order.
            29 -> GetRestApiNewsUseCase(app.newsRepositoryProvider.get(), app.abonementSourceProvider.get())
            // 9, 11 and 16 are the arguments of ModuleProvider3 0 (AuthorizedCityViewModel) and 1 (CitySyncInitAction).
            9 -> app.getContext()
            11 -> app.getAccountLocalUseCase()
            // Id 16 wraps the sync-info repository so that the last sync info can be cleared.
            // Together with ids 9 and 11, it is matched after the higher ids, which changes
            // nothing because the branches cover different values.
            16 -> ClearLastSyncInfoUseCase(app.syncInfoRepositoryProvider.get())
            // ModuleProvider4's last argument: the main store's error handler, as every other store gets it.
            18 -> app.getErrorHandler()
            else -> throw IllegalArgumentException("SwitchingProvider1: no binding for id $id")
        }
    }
}
