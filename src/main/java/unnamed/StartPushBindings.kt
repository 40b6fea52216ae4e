/*
 * Builds the component's push and notification bindings; nothing here is scoped, so each get of
 * these providers builds a new NotificationRepositoryImpl and new push dependencies. The
 * permission check and the push dependencies both take their repository from
 * notificationRepositoryProvider.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.notification.CheckNotificationPermissionUseCase
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase
import ru.galnelio.domain.usecase.pushnotification.SaveRemotePushUseCase

/** The reservation reminders (alarms) and whether the user allows notifications. */
val ApplicationComponentImpl.notificationRepositoryProvider: Provider<NotificationRepository>
    get() = Provider { NotificationRepositoryImpl(getContext(), commonLocalStorageProvider.get(), deviceSettingsRepositoryProvider.get()) }

/**
 * Each call builds a new check over a newly built notification repository.
 */
fun ApplicationComponentImpl.getCheckNotificationPermissionUseCase(): CheckNotificationPermissionUseCase =
    CheckNotificationPermissionUseCase(notificationRepositoryProvider.get())

/** What the push messaging service is injected with (built as RepositoryProvider 5 builds it). */
val ApplicationComponentImpl.pushNotificationDependenciesProvider: Provider<PushNotificationDependencies>
    get() = Provider {
        // Fetched once, so the registrar and the remote push saver share one repository.
        val remotePushRepository = remotePushNotificationRepositoryProvider.get()
        // Read once, so the registrar and its app usage state get the same device info.
        val deviceInfo = deviceInfoProvider.get()
        PushNotificationDependencies(
            notificationRepositoryProvider.get(),
            notificationHelperProvider.get(),
            PushRecipientRegistrar(
                deviceInfo,
                remotePushRepository,
                AppUsageState(deviceInfo, getTimeManager(), commonLocalStorageProvider.get())
            ),
            SaveRemotePushUseCase(remotePushRepository),
            PushNotificationDataMapper(),
            SavePushNewsUseCase(newsRepositoryProvider.get())
        )
    }
