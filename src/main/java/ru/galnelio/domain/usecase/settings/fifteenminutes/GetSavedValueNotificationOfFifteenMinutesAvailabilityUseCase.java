/*
 * Holds the app settings repository supplied by injection in a public final field and declares no
 * operation of its own.
 */
package ru.galnelio.domain.usecase.settings.fifteenminutes;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
