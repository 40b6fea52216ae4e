/*
 * Describes the navigation target for the parking payment screen: createFragment builds a
 * PaymentParkingFragment and packs the constructor values into its arguments, under the keys the
 * fragment reads in onViewCreated.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class PaymentParkingScreen(
    private val zoneNumber: String,
    private val parkingId: Int? = null,
    private val predefinedVrp: String? = null,
    private val name: String? = null,
    private val cityName: String? = null,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentParkingFragment().run {
            // A null parkingId is stored as -1, the same default the fragment uses. A null plate,
            // zone name or city is stored as null: the fragment then dispatches InitAction, or
            // uses "".
            arguments = bundleOf(
                "zone_number" to zoneNumber,
                "predefined_vrp" to predefinedVrp,
                "zone_name" to name,
                "city_name" to cityName,
                "parking_id" to (parkingId ?: -1),
            )
            this
        }
    }
}
