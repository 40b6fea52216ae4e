package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.ui.RestoreNewPasswordFragment

import unnamed.FragmentFactory
import unnamed.ScreenKeys

/**
 * Carries the PIN, city and phone into the fragment; the same values are passed to newInstance in
 * the same order.
 */
internal class RestoreNewPasswordScreen(
    val pin: String,
    val cityId: String,
    val city: String,
    val phone: String,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return RestoreNewPasswordFragment.newInstance(pin, cityId, city, phone)
    }

    /**
     * Clears the container when this screen opens, so earlier fragments of the flow do not stay
     * underneath it.
     */
    override val clearContainer = true

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
