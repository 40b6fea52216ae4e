/*
 * Defines a Cicerone navigation destination that opens EditVehicleFragment, passing it the vrp,
 * switch-mode action and vehicle type this screen was built with.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.screen

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.galnelio.domain.entity.account.VehicleType

import unnamed.ScreenKeys
import unnamed.SwitchModeAction

internal class EditVehicleScreen(
    private val vrp: String,
    private val addAndEditVehicleParams: SwitchModeAction,
    private val vehicleType: VehicleType
) : FragmentScreen {
    /**
     * Computed again on every read, from this instance, through ScreenKeys.keyOf.
     */
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
    /**
     * True, so Cicerone replaces what the container holds rather than adding this fragment on top
     * of it.
     */
    override val clearContainer: Boolean
        get() = true
    override fun createFragment(factory: androidx.fragment.app.FragmentFactory): Fragment {
        // A new fragment is built on each call through the initialPage factory method.
        return EditVehicleFragment.initialPage(vrp, addAndEditVehicleParams, vehicleType)
    }
}
