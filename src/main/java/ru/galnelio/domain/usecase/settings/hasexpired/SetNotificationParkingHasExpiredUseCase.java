/*
 * Receives the app settings repository by injection and holds it in a public final field,
 * declaring nothing else.
 */
package ru.galnelio.domain.usecase.settings.hasexpired;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetNotificationParkingHasExpiredUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetNotificationParkingHasExpiredUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
