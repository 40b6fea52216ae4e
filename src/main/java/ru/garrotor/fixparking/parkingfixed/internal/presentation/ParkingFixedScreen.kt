/*
 * Acts as a Cicerone navigation destination for the fixed-parking result. It holds the parking
 * details as plain properties, and when the router asks for a fragment it builds a
 * ParkingFixedFragment and copies every property into that fragment's arguments Bundle under
 * literal string keys.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fixparking.parkingfixed.internal.presentation.view.ParkingFixedFragment
import unnamed.FragmentFactory

internal class ParkingFixedScreen(
    val header: String,
    val footer: String?,
    val oldVrp: String,
    val newVrp: String?,
    val oldZone: String,
    val newZone: String?,
    val oldSum: Int,
    val newSum: Int?,
    val start: Long,
    val durationMinutes: Int,
    val isPaid: Boolean,
    val legalEntityFullName: String
) : FragmentScreen {
    /**
     * Builds a new fragment on each call without using the factory. The arguments are attached
     * before the fragment is returned. Keys are literal strings, so renaming one means changing it
     * wherever the arguments are read.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return ParkingFixedFragment().apply {
            arguments = Bundle().apply {
                putString("header_argument_key", header)
                // Nullable values such as footer, newVrp and newZone are stored as null entries
                // rather than left out.
                putString("footer_argument_key", footer)
                putString("vrp_old_argument_key", oldVrp)
                putString("vrp_new_argument_key", newVrp)
                putString("zone_number_old_argument_key", oldZone)
                putString("zone_number_new_argument_key", newZone)
                putInt("sum_old_argument_key", oldSum)
                // -1 marks a missing new sum
                putInt("sum_new_argument_key", newSum ?: -1)
                putLong("start_argument_key", start)
                putInt("sum_argument_key", durationMinutes)
                putBoolean("is_paid_argument_key", isPaid)
                putString("legal_entity_fullname", legalEntityFullName)
            }
        }
    }
}
