/*
 * A Cicerone screen for PIN entry during restore. createFragment builds RestoreEnterPinFragment
 * through newInstance from the screen's cityId, city and phone. Because clearContainer is true,
 * Cicerone replaces the container's fragment instead of adding on top of it.
 */
package ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.ui.RestoreEnterPinFragment

import unnamed.toScreenKey

internal class RestoreEnterPinScreen(
    val cityId: String,
    val city: String,
    val phone: String
) : FragmentScreen {
    override val screenKey: String
        get() = this.toScreenKey()

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment = RestoreEnterPinFragment.newInstance(cityId, city, phone)
}
