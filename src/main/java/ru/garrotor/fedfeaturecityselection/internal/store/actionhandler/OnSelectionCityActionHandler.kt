/*
 * Turns a user's city pick (SelectionCityByUser) into two steps: the city output opens the city,
 * then a SaveSelectedCity action is returned with the same code and id.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.CityOutput
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action
import unnamed.CityAction

/**
 * A null code or cityId becomes an empty string, so the opened id and the saved id are always the
 * same string.
 */
internal class OnSelectionCityActionHandler @Inject constructor(
  output: CityOutput,
) : AbstractQueryHandler(
  baseFilter = { action: Any? -> action is FedCitySelectionAction.SelectionCityByUser },
  map = { _: Any?, state: FedCitySelectionAction.SelectionCityByUser ->
    output.openCity(state.cityId.orEmpty())
    CityAction.SaveSelectedCity(
      code = state.code.orEmpty(),
      cityId = state.cityId.orEmpty(),
    )
  },
)
