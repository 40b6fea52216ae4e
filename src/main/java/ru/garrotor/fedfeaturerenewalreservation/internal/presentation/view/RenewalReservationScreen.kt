/*
 * Builds the navigation screen for renewal. Each createFragment call returns a new
 * RenewalReservationFragment whose arguments hold the reservation id under RESERVATION_ID, which
 * onViewCreated reads back.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment.Companion.RESERVATION_ID

internal class RenewalReservationScreen(
    private val reservationId: Int,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return RenewalReservationFragment().apply {
            arguments = Bundle().apply {
                putInt(RESERVATION_ID, reservationId)
            }
        }
    }
}
