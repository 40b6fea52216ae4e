/*
 * A Cicerone FragmentScreen that builds a new FixParkingTermsFragment on each createFragment call,
 * ignoring the passed factory. It asks navigation to clear the container before showing the
 * fragment.
 */
package ru.garrotor.fixparking.fixparkingterms.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.FixParkingTermsFragment
import unnamed.ScreenKeys

class FixParkingTermsScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FixParkingTermsFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
