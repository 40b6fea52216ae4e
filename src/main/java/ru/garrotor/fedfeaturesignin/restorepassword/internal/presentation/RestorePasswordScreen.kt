/*
 * Describes the Cicerone navigation target for the restore screen, carrying the city id and name
 * into the fragment.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment

import unnamed.ScreenKeys

class RestorePasswordScreen(
    val cityId: String,
    val city: String
) : FragmentScreen {
    /**
     * Cicerone replaces the container's content rather than adding this fragment on top.
     */
    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.screenKey(this)

    /**
     * The supplied factory is ignored; newInstance puts both strings into the fragment's
     * arguments.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return RestorePasswordFragment.newInstance(cityId, city)
    }
}
