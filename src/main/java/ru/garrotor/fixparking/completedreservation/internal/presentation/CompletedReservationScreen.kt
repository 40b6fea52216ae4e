/*
 * Gives a Cicerone screen that creates the completed-reservation fragment directly, passing the
 * reservation id in its arguments Bundle under the key "key_reservation_id".
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fixparking.completedreservation.internal.presentation.view.CompletedReservationFragment

public class CompletedReservationScreen(private val reservationId: Int) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        CompletedReservationFragment().apply {
            arguments = Bundle().apply { putInt("key_reservation_id", reservationId) }
        }
}
