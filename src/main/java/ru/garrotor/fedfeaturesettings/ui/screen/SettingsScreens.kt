/*
 * Defines the navigation screens of the settings feature, each building its fragment when the
 * router opens it. The settings screen takes no input. The notification settings screen carries
 * its params and hands them to NotificationSettingsFragment.initialValue.
 */
package ru.garrotor.fedfeaturesettings.ui.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.NotificationSettingsFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.fragment.SettingsFragment

sealed class SettingsScreens : FragmentScreen {
  class SettingsScreen : FragmentScreen {
    /**
     * Gives the fragment an empty, non-null arguments Bundle.
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
      SettingsFragment().apply { arguments = Bundle() }
  }

  class NotificationSettingsScreen(
    val data: SettingsNotificationScreenParams
  ) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
      NotificationSettingsFragment.initialValue(data)
  }
}
