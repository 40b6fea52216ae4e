package ru.galnelio.domain.usecase.settings.hasexpired;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

/**
 * Holds the settings repository for reading the parking-has-expired notification setting.
 */
public class GetNotificationParkingHasExpiredUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetNotificationParkingHasExpiredUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
