/*
 * Describes a navigation destination that carries a city's id, name and email. When asked for its
 * fragment, it builds a LoginStubFragment with those three values in its arguments Bundle, under
 * the fragment's own keys.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.view.LoginStubFragment

class LoginStubScreen(
  cityId: String,
  cityName: String,
  cityEmail: String,
) : FragmentScreen {

  val cityId: String
  val cityName: String
  val cityEmail: String

  init {
    this.cityId = cityId
    this.cityName = cityName
    this.cityEmail = cityEmail
  }

  /**
   * The given factory is not used: the fragment is built directly and gets a new Bundle on every
   * call.
   */
  override fun createFragment(factory: FragmentFactory): Fragment {
    return LoginStubFragment().apply {
      arguments = Bundle().apply {
        putString(LoginStubFragment.ARG_CITY_ID, cityId)
        putString(LoginStubFragment.ARG_CITY_NAME, cityName)
        putString(LoginStubFragment.ARG_CITY_EMAIL, cityEmail)
      }
    }
  }
}
