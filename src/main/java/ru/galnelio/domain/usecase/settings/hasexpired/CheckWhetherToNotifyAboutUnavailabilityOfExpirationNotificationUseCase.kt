package ru.galnelio.domain.usecase.settings.hasexpired

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import unnamed.UseCase

/**
 * Проверка, нужно ли уведомить о недоступности оповещений о завершении парковочной сессии
 */
class CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase @Inject constructor(
    val checkNotificationOfHasExpiredNotAvailableInOnlySystemUseCase: CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase,
    val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    val getSavedValueNotificationOfHasExpiredAvailabilityUseCase: GetSavedValueNotificationOfHasExpiredAvailabilityUseCase,
    val setSavedValueNotificationOfHasExpiredAvailabilityUseCase: SetSavedValueNotificationOfHasExpiredAvailabilityUseCase
) : UseCase()
