/*
 * Describes a navigation screen that builds an EnterTicketFragment from the zone number, parking
 * name, zone type and parking id it holds; the factory argument is not used.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.galnelio.domain.entity.zone.ZoneType
import unnamed.FragmentFactory

class EnterTicketScreen(
    val zoneNumber: String,
    val parkingName: String,
    val zoneType: ZoneType,
    val parkingId: Int
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return EnterTicketFragment.newInstance(
            zoneNumber = zoneNumber,
            parkingName = parkingName,
            zoneType = zoneType,
            parkingId = parkingId
        )
    }
}
