package ru.galnelio.domain.usecase.settings.fifteenminutes

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import unnamed.UseCase

/**
 * Проверка, нужно ли уведомить о недоступности оповещений "15 минут до конца сессии"
 */
class CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase @Inject constructor(
    val checkNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase: CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase,
    val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    val getSavedValueNotificationOfFifteenMinutesAvailabilityUseCase: GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase,
    val setSavedValueNotificationOfFifteenMinutesAvailabilityUseCase: SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
) : UseCase()
