/*
 * Keeps the injected app settings repository in a public final field; the class declares no
 * methods of its own.
 */
package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetSavedValueNotificationAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetSavedValueNotificationAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
