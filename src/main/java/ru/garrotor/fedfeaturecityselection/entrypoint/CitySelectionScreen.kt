/*
 * Navigation screen that opens the city selection fragment.
 */
package ru.garrotor.fedfeaturecityselection.entrypoint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

class CitySelectionScreen : FragmentScreen {

    /**
     * Always true, so the fragment replaces what the container holds instead of being added on
     * top.
     */
    override val clearContainer: Boolean
        get() = true

    /**
     * Ignores the given factory and builds the fragment through its own newInstance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
        CitySelectionFragment.newInstance()
}
