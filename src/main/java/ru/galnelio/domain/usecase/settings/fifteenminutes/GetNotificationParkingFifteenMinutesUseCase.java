package ru.galnelio.domain.usecase.settings.fifteenminutes;

import javax.inject.Inject;

import io.reactivex.Observable;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;
import unnamed.AppSettingsRepository2;

/**
 * Holds the settings repository for reading the fifteen-minutes parking notification setting.
 */
public class GetNotificationParkingFifteenMinutesUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetNotificationParkingFifteenMinutesUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }

    /** Whether the app tells the user fifteen minutes before the parking ends (the setting in the app). */
    public Observable<Boolean> buildUseCase(Object params) {
        return ((AppSettingsRepository2) repository).fifteenEnabled();
    }
}
