/*
 * Cicerone navigation screen that opens VehiclesFragment with a content mode, an optional zone
 * number and an optional plate.
 */
package ru.garrotor.fedfeaturevehicles.internal.presentation.ui.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import unnamed.ContentMode

class VehiclesScreen(
    private val mode: ContentMode = ContentMode.DEFAULT,
    private val zoneNumber: String? = null,
    val vrp:String? = null
) : FragmentScreen {

    /**
     * Builds the fragment through VehiclesFragment.getNewInstance with mode, zoneNumber and vrp.
     * When they are not given, these default to DEFAULT, null and null.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return VehiclesFragment.getNewInstance(mode,zoneNumber,vrp)
    }

}
