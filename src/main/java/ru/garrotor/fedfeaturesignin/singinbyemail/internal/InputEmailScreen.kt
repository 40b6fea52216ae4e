/*
 * Describes a navigation screen that builds an InputEmailFragment with the given city id and city
 * name whenever a fragment is requested; it ignores the FragmentFactory it is passed.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment

class InputEmailScreen(
    val cityId: String,
    val city: String
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = InputEmailFragment.of(cityId, city)

}
