/*
 * Binds the settings store to the screen lifecycle. It dispatches SettingsCancelAction on resume
 * and SettingsOpenAction on pause, which SettingsFragment calls explicitly.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseFlagState
import unnamed.ComponentOwner
import unnamed.SettingsCancelAction
import unnamed.SettingsOpenAction
import unnamed.SettingsState
import unnamed.SettingsStore

class SettingsViewController(
  store: SettingsStore
) : BaseViewController<SettingsState, BaseFlagState, ComponentOwner>(store, null) {
  override fun onResumed() {
    dispatch(SettingsCancelAction)
  }

  fun onPause() {
    dispatch(SettingsOpenAction)
  }
}
