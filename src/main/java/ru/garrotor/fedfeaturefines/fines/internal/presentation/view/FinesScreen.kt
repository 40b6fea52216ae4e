package ru.garrotor.fedfeaturefines.fines.internal.presentation.view

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.d62

internal class FinesScreen : FragmentScreen {

    /**
     * The factory is not used; each call builds a new fragment.
     */
    override fun createFragment(factory: d62): Fragment {
        return FinesFragment.newInstance()
    }
}
