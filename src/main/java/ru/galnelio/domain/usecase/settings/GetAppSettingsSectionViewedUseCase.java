/*
 * Gives an Observable of the stored flag for whether the settings section was viewed, built as a
 * PreferenceObservable over the settings repository and wrapped in a CallableObservable.
 * GetSettingsUseCase uses the same pairing with other numbers.
 */
package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import unnamed.CallableObservable;
import unnamed.UseCase;
import unnamed.AppSettingsRepository;
import unnamed.PreferenceObservable;
import unnamed.AppSettingsRepository2;
import io.reactivex.Observable;

public class GetAppSettingsSectionViewedUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetAppSettingsSectionViewedUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }

    public final Observable buildUseCaseObservable() {
        // Throws ClassCastException unless the injected repository is an AppSettingsRepository2.
        AppSettingsRepository2 settingsRepository = (AppSettingsRepository2) repository;
        PreferenceObservable sectionViewedSource = new PreferenceObservable(settingsRepository, 1);
        return new CallableObservable(sectionViewedSource, 2);
    }
}
