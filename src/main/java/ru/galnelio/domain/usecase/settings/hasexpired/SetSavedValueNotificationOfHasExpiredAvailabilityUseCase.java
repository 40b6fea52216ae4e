/*
 * Holds the injected app settings repository in a public final field; the class declares no other
 * members or methods.
 */
package ru.galnelio.domain.usecase.settings.hasexpired;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetSavedValueNotificationOfHasExpiredAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetSavedValueNotificationOfHasExpiredAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
