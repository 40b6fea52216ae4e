package ru.garrotor.fedfeaturecityselection.internal.store.sideeffect

import javax.inject.Inject

import unnamed.CityOutput
import unnamed.SideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action
import unnamed.CityAction

internal class OpenSettingsPermission @Inject constructor(
  output: CityOutput,
) : SideEffect<FedCitySelectionAction, Action, CityAction, FedCitySelectionState>(
  { it is FedCitySelectionAction.OpenSettingsPermission },
  {
    output.openSettingPermissionPage()
    // Returns skip, so no follow-up action is emitted; only the settings page opens.
    skip
  },
  mapper = { state, _ -> state },
)
