/*
 * Navigation screen that creates a PaymentComParkingFragment carrying ticket number, zone name,
 * parking id and city name in its arguments, and asks for the container to be cleared when shown.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.ScreenKeys

class PaymentComParkingScreen(
    private val ticketNumber: String,
    private val nameZone: String,
    private val parkingId: Int,
    private val cityName: String
) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        // Running on the companion object brings its key constants into scope, so the bundle
        // entries match the names the fragment reads.
        return PaymentComParkingFragment.run {
            PaymentComParkingFragment().apply {
                arguments = Bundle().apply {
                    putString(TICKET_NUMBER_KEY, ticketNumber)
                    putString(NAME_ZONE_KEY, nameZone)
                    putInt(PARKING_ID_KEY, parkingId)
                    putString(CITY_NAME_KEY, cityName)
                }
            }
        }
    }
}
