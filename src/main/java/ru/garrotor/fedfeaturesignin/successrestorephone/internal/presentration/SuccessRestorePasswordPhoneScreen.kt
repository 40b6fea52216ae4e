/*
 * Describes the destination shown after a password restore by phone: it holds the city id and city
 * name and hands them to SuccessRestorePasswordPhoneFragment.createInstance when the navigator
 * builds the fragment.
 */
package ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.ui.SuccessRestorePasswordPhoneFragment

import unnamed.FragmentFactory
import unnamed.ScreenKeys

class SuccessRestorePasswordPhoneScreen(
    val cityId: String,
    val city: String
) : FragmentScreen {

    override val clearContainer: Boolean get() = true
    /**
     * The key comes from ScreenKeys for this instance, as in the email screen.
     */
    override val screenKey: String get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SuccessRestorePasswordPhoneFragment.createInstance(
            cityId = cityId,
            cityName = city
        )
    }

}
