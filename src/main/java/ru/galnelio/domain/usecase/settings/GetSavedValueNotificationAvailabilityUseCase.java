/*
 * Takes the app settings repository by injection and keeps it in a public final field; it declares
 * no operation of its own.
 */
package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class GetSavedValueNotificationAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetSavedValueNotificationAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
