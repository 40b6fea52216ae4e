/*
 * Defines the Cicerone navigation screen for the map, which shows a MapFragment in a cleared
 * container under a key from ScreenKeys.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import unnamed.ScreenKeys

internal class MapScreen : FragmentScreen {
    /**
     * Ignores the supplied factory and constructs a new fragment on every call.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MapFragment()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.screenKey(this)
}
