/*
 * Navigation screen for deactivation rules: createFragment ignores the given FragmentFactory and
 * returns a new fragment each call.
 */
package ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal object DeactivationRulesScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return DeactivationRulesFragment.newInstance()
    }
}
