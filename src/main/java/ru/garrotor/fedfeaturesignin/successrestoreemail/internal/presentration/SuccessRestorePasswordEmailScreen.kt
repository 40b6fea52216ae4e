/*
 * Describes the destination shown after a password restore by email: it holds the city id, city
 * name and email, and when the navigator builds the fragment it passes all three to the fragment's
 * factory method, which stores them as arguments.
 */
package ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.ui.SuccessRestorePasswordEmailFragment

import unnamed.FragmentFactory
import unnamed.ScreenKeys

class SuccessRestorePasswordEmailScreen(
    val cityId: String,
    val city: String,
    val email: String,
) : FragmentScreen {

    /**
     * Because this is true, the navigator replaces whatever is in the container with this fragment
     * instead of adding it on top.
     */
    override val clearContainer: Boolean get() = true
    override val screenKey: String get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SuccessRestorePasswordEmailFragment.createInstance(
            cityId = cityId,
            cityName = city,
            email = email
        )
    }
}
