/*
 * Cicerone screen for the fines list; each createFragment call returns a fresh FinesFragment from
 * newInstance.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.view

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen


internal class FinesScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return FinesFragment.newInstance()
    }
}
