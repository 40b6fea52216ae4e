/*
 * A navigation screen that creates the session-info fragment and packs the parking id, transaction
 * id, ticket number and departure time into its arguments.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ComParkingSessionInfoScreen(
    private val parkingId: Int,
    private val transactionId: Int,
    private val ticketNumber: String,
    private val departureTime: String
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ComParkingSessionInfoFragment()
        // These keys must match the ones ComParkingSessionInfoFragment.getState reads; a key
        // renamed on only one side would make getState fall back to -1 or an empty string.
        fragment.arguments = Bundle().apply {
            putInt("parking_id", parkingId)
            putInt("transaction_id", transactionId)
            putString("ticket_number", ticketNumber)
            putString("departure_time", departureTime)
        }
        return fragment
    }
}
