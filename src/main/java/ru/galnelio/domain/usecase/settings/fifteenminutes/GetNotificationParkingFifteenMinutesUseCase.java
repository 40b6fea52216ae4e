package ru.galnelio.domain.usecase.settings.fifteenminutes;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

/**
 * Holds the settings repository for reading the fifteen-minutes parking notification setting.
 */
public class GetNotificationParkingFifteenMinutesUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetNotificationParkingFifteenMinutesUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
