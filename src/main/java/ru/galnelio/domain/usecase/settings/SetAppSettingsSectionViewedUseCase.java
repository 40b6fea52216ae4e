package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.AppSettingsRepository;

/**
 * Holds the settings repository for storing that the settings section was viewed.
 */
public class SetAppSettingsSectionViewedUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public SetAppSettingsSectionViewedUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }
}
