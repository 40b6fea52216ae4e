/*
 * Cicerone navigation screen that creates the gated parking payment fragment from its ticket, zone
 * name, zone number and optional city name.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class PaymentGatedParkingScreen(
    private val ticketNumber: String,
    private val nameZone: String,
    private val zone: String,
    private val cityName: String?,
) : FragmentScreen {

    /**
     * Passes zone as newInstance's zoneNumber argument.
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
        PaymentGatedParkingFragment.newInstance(ticketNumber, nameZone, zone, cityName)
}
