/*
 * Cicerone screen that creates a new AboutAppFragment each time it is opened.
 */
package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class AboutAppScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = AboutAppFragment()

    /**
     * Asks the navigator to replace the container's content instead of adding on top of it.
     */
    override val clearContainer: Boolean
        get() = true
}
