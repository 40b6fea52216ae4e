/*
 * Gives Cicerone a fragment screen that builds a new SelectingOrganisationFragment on each
 * createFragment call and ignores the supplied FragmentFactory.
 */
package ru.garrotor.fedfeaturelegalentity.selectingorganisation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.SelectingOrganisationFragment

class SelectingOrganisationScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = SelectingOrganisationFragment()
}
