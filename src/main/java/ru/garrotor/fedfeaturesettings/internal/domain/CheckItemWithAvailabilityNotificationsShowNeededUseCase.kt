/*
 * Bundles two notification-availability check use cases and the device settings repository behind
 * one injectable UseCase subclass that adds no logic of its own.
 */
package ru.garrotor.fedfeaturesettings.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.fifteenminutes.CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase
import unnamed.DeviceSettingsRepository
import unnamed.UseCase

/**
 * All three dependencies are public vals, so any holder of this object calls the checks and the
 * repository directly.
 */
internal class CheckItemWithAvailabilityNotificationsShowNeededUseCase @Inject constructor(
    val fifteenMinutesCheckUseCase: CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase,
    val hasExpiredCheckUseCase: CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase,
    val deviceSettingsRepository: DeviceSettingsRepository,
) : UseCase()
