/*
 * Keeps the app settings repository received by injection in a public final field; no operation is
 * declared here.
 */
package ru.galnelio.domain.usecase.settings.hasexpired;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class GetSavedValueNotificationOfHasExpiredAvailabilityUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetSavedValueNotificationOfHasExpiredAvailabilityUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
