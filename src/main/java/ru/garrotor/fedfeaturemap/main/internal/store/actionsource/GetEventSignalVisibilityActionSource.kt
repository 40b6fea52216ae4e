/*
 * Provides an injectable action source that wraps the settings-section-viewed use case in
 * ListenWebViewAction and maps its results with eventSignalVisibilityMapper. All runtime behaviour
 * lives in the base class.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.ListenWebViewAction

class GetEventSignalVisibilityActionSource @Inject constructor(
    getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
) : BaseActionSource(
    action = ListenWebViewAction(getAppSettingsSectionViewedUseCase, 25),
    mapper = ActionResultMappers.eventSignalVisibilityMapper
)
