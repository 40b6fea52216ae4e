/*
 * Takes the app settings repository through its injected constructor and stores it in a public
 * final field, with no further members.
 */
package ru.galnelio.domain.usecase.settings.fifteenminutes;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

public class SetNotificationParkingFifteenMinutesUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetNotificationParkingFifteenMinutesUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
