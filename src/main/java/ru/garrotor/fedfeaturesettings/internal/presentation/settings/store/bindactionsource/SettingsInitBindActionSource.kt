/*
 * Builds an action source whose middle argument, LoadSettingsScreenState, receives the settings,
 * config, account and city use cases, two availability checks, the section-viewed getter, the
 * resource manager and two listeners. DataLoader also receives SettingsDefaultFilter and an
 * ErrorHandlerLambda over the injected ErrorResolver. The sibling sources in this package pass a
 * MappingLambda as DataLoader's third argument, while this one passes an error handler.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturesettings.internal.domain.CheckItemWithAvailabilityNotificationsShowNeededUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.settings.CheckAlarmsAndRemindersNotAvailableUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.ErrorHandlerLambda
import unnamed.ErrorResolver
import unnamed.LoadSettingsScreenState
import unnamed.ResourceManager
import unnamed.SettingsScope
import unnamed.SuggestionItemListener

/**
 * The constructor's eleven parameters are all forwarded. Ten go positionally to
 * LoadSettingsScreenState, in an order different from the constructor's own, so reordering either
 * list needs care. The ErrorResolver goes only to ErrorHandlerLambda. The SettingsScope arrives
 * under the name toggleListener and is passed next to suggestionItemListener.
 */
internal class SettingsInitBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getSettingsUseCase: GetSettingsUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    errorResolutionByCase: ErrorResolver,
    getActualCityUseCase: GetActualCityUseCase,
    toggleListener: SettingsScope,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    checkItemWithAvailabilityNotificationsShowNeededUseCase: CheckItemWithAvailabilityNotificationsShowNeededUseCase,
    getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    checkAlarmsAndRemindersNotAvailableUseCase: CheckAlarmsAndRemindersNotAvailableUseCase,
    suggestionItemListener: SuggestionItemListener,
) : DataLoader(
    ActionFilterLambda3.SettingsDefaultFilter,
    LoadSettingsScreenState(
        getSettingsUseCase,
        getConfigLocalUseCase,
        getAccountLocalUseCase,
        getActualCityUseCase,
        checkItemWithAvailabilityNotificationsShowNeededUseCase,
        checkAlarmsAndRemindersNotAvailableUseCase,
        getAppSettingsSectionViewedUseCase,
        resourceManager,
        toggleListener,
        suggestionItemListener,
    ),
    ErrorHandlerLambda(errorResolutionByCase),
)
