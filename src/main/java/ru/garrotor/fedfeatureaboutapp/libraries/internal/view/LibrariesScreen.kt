/*
 * A Cicerone screen that builds a new LibrariesFragment on each call, keyed through ScreenKeys.
 */
package ru.garrotor.fedfeatureaboutapp.libraries.internal.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.ScreenKeys

class LibrariesScreen : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.screenKeyOf(this)

    /**
     * A value of true makes the fragment replace what is in the container instead of being added
     * over it.
     */
    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LibrariesFragment.defaultIndex.let { LibrariesFragment() }
    }
}
