/*
 * Handles LeaveCity by removing the currently authorized city in a fixed order: read its id,
 * report the change to analytics, clear the city, then clear the data stored for that old id.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.ClearOldDataUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase
import ru.galnelio.domain.usecase.city.ClearCityUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.FlowBindActionSource as BindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action

/**
 * The old id is read once, before clearCity runs, so both analytics and data clearing get the id
 * from before the city was cleared. With no authorized city, an empty id is sent and cleared.
 * Errors leave the state as it was.
 */
internal class LeaveCityBindActionSource @Inject constructor(
  clearOldDataUseCase: ClearOldDataUseCase,
  clearCityUseCase: ClearCityUseCase,
  analyticsChangingCityEventUseCase: AnalyticsChangingCityEventUseCase,
  getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : BindActionSource<FedCitySelectionAction, Action, Unit, FedCitySelectionState>(
  actionFilter = { it is FedCitySelectionAction.LeaveCity },
  loadAction = { _, _ ->
    val oldCityId = getAuthorizedCityUseCase.getAuthorizedCity()?.cityId ?: ""
    // отправляем событие в аналитику, со старым id города
    analyticsChangingCityEventUseCase.sendEvent(oldCityId)
    // удаляем старый город
    clearCityUseCase.clearCity()
    // очищаем данные по старому городу
    clearOldDataUseCase.buildUseCase(oldCityId)
  },
  errorMapper = { state, _ -> state },
)
