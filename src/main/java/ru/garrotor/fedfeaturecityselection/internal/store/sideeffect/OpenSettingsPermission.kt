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
) : SideEffect(
  { action: Any? -> action is FedCitySelectionAction.OpenSettingsPermission },
  { _: Any?, _: Any? ->
    output.openSettingPermissionPage()
    // Returns skip (Unit), so no follow-up action is emitted; only the settings page opens.
    Unit
  },
  mapper = { state: Any?, _: Any? -> state },
)
