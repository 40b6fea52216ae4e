/*
 * Stores the app settings repository handed to its injected constructor in a public final field
 * and declares no methods of its own.
 */
package ru.galnelio.domain.usecase.settings.fifteenminutes;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetSavedValueNotificationOfFifteenMinutesAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
