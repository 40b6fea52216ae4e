/*
 * Describes the pin-entry step as a Cicerone screen that builds an InputPinCodeFragment whose
 * arguments carry the phone, the city name and id, and a blocked flag.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin.InputPinCodeFragment

import unnamed.ScreenKeys

class InputPinScreen(
    val cityId: String,
    val cityName: String,
    val phone: String,
    val isUserBlocked: Boolean,
) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = InputPinCodeFragment()
        fragment.arguments = Bundle().apply {
            // Keys here mix styles, with "CITY" and "CITY_ID" in capitals beside "phone" and
            // "isBlocked", so a reader must use these exact strings.
            putString("phone", phone)
            putString("CITY", cityName)
            putString("CITY_ID", cityId)
            putBoolean("isBlocked", isUserBlocked)
        }
        return fragment
    }

}
