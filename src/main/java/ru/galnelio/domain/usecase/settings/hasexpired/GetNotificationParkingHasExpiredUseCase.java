package ru.galnelio.domain.usecase.settings.hasexpired;

import javax.inject.Inject;

import io.reactivex.Observable;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;
import unnamed.AppSettingsRepository2;

/**
 * Holds the settings repository for reading the parking-has-expired notification setting.
 */
public class GetNotificationParkingHasExpiredUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetNotificationParkingHasExpiredUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }

    /** Whether the app tells the user when the parking has ended (the setting in the app). */
    public Observable<Boolean> buildUseCase(Object params) {
        return ((AppSettingsRepository2) repository).hasExpiredEnabled();
    }
}
