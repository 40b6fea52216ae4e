/*
 * Navigation screen that keeps a zone number and parking name and builds a LostTicketFragment from
 * them; the factory argument is unused.
 */
package ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.FragmentFactory

internal class LostTicketScreen(
    val zoneNumber: String,
    val parkingName: String
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LostTicketFragment.newInstance(zoneNumber, parkingName)
    }
}
