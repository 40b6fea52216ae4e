package ru.galnelio.domain.usecase.settings.fifteenminutes

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import unnamed.UseCase

/**
 * Проверка, нужно ли уведомить о недоступности оповещений "15 минут до конца сессии"
 */
class CheckWhetherToNotifyAboutUnavailabilityOfFifteenMinutesNotificationUseCase @Inject constructor(
    private val checkNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase: CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase,
    private val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    private val getSavedValueNotificationOfFifteenMinutesAvailabilityUseCase: GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase,
    val setSavedValueNotificationOfFifteenMinutesAvailabilityUseCase: SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase
) : UseCase()
