package ru.galnelio.domain.usecase.settings.hasexpired

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import unnamed.UseCase

/**
 * Проверка, нужно ли уведомить о недоступности оповещений о завершении парковочной сессии
 */
class CheckWhetherToNotifyAboutUnavailabilityOfExpirationNotificationUseCase @Inject constructor(
    private val checkNotificationOfHasExpiredNotAvailableInOnlySystemUseCase: CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase,
    private val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    private val getSavedValueNotificationOfHasExpiredAvailabilityUseCase: GetSavedValueNotificationOfHasExpiredAvailabilityUseCase,
    val setSavedValueNotificationOfHasExpiredAvailabilityUseCase: SetSavedValueNotificationOfHasExpiredAvailabilityUseCase
) : UseCase()
