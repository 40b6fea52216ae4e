/*
 * Receives the app settings repository by injection and holds it in a public final field; no other
 * members are declared here.
 */
package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetNotificationWhenAwayFromParkingPlaceUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetNotificationWhenAwayFromParkingPlaceUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
