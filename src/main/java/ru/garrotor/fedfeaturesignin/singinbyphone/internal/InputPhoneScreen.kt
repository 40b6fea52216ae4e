/*
 * Describes the phone-input step as a Cicerone screen: it holds the city and two flags, both false
 * unless given, and on navigation builds an InputPhoneFragment whose arguments carry them under
 * fixed keys.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment

import unnamed.ScreenKeys

class InputPhoneScreen(
    val cityId: String,
    val city: String,
    val isUserDeactivated: Boolean = false,
    val isRelogin: Boolean = false
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * True makes Cicerone replace what the container holds instead of adding this fragment on top.
     */
    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = InputPhoneFragment()
        fragment.arguments = Bundle().apply {
            // The fragment can read these values only by these exact key strings, which differ
            // from the pin screen's keys.
            putString("city_id", cityId)
            putString("city_name", city)
            // The fragment receives city, deactivated and relogin flags.
            putBoolean("is_user_deactivated", isUserDeactivated)
            putBoolean("is_relogin", isRelogin)
        }
        return fragment
    }
}
