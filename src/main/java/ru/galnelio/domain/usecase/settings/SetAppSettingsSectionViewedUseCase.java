package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import io.reactivex.Completable;

import unnamed.ActionCompletable;
import unnamed.UseCase;
import unnamed.AppSettingsRepository;
import unnamed.AppSettingsRepository2;
import unnamed.PreferenceFlagWriter;

/**
 * Holds the settings repository for storing that the settings section was viewed.
 */
public class SetAppSettingsSectionViewedUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetAppSettingsSectionViewedUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * Stores whether the settings section counts as viewed and tells the flag's live listeners
     * (GetAppSettingsSectionViewedUseCase), as ActionEpic 5 writes it.
     */
    public final Completable execute(boolean viewed) {
        return new ActionCompletable(new PreferenceFlagWriter((AppSettingsRepository2) repository, viewed, 4), 1);
    }
}
