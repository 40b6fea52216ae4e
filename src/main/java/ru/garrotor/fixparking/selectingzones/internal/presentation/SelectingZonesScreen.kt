/*
 * Cicerone screen whose createFragment builds a new SelectingZonesFragment for each call, carrying
 * the zone number through withZoneNumber; the supplied FragmentFactory is not consulted.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SelectingZonesFragment

class SelectingZonesScreen constructor(
    private val zoneNumber: String
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SelectingZonesFragment.withZoneNumber(zoneNumber)
    }
}
