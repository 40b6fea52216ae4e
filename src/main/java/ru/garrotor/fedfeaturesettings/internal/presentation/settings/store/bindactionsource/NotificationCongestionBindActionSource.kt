/*
 * Builds an action source from DataLoader's three arguments: SettingsClearFilter, an ActionEpic
 * wrapping SetShowCongestionUseCase with the number 9, and MappingLambda(20). The class has no
 * body of its own.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.SetShowCongestionUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda

internal class NotificationCongestionBindActionSource @Inject constructor(
    setShowCongestionUseCase: SetShowCongestionUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsClearFilter,
    ActionEpic(setShowCongestionUseCase, 9),
    MappingLambda(20),
)
