package unnamed

import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase

/*
 * The application component's settings bindings that the Java providers read (SettingsUseCaseProvider).
 */

/** Whether the user has opened the app settings section (the menu's badge), kept with the app settings. */
fun ApplicationComponentImpl.getAppSettingsSectionViewed(): GetAppSettingsSectionViewedUseCase =
    GetAppSettingsSectionViewedUseCase(appSettingsRepositoryProvider.get())
