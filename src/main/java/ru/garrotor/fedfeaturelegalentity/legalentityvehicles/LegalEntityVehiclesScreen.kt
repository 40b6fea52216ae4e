/*
 * Describes the vehicles screen for navigation. It keeps the driver id, the name and an optional
 * VRP, and hands them to the fragment factory method when the fragment is created. clearContainer
 * always returns true.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import unnamed.FragmentFactory
import unnamed.ScreenKeys

class LegalEntityVehiclesScreen(
    private val legalEntityDriverId: String,
    private val legalEntityName: String,
    private val vrp: String? = null
) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.screenKeyOf(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LegalEntityVehiclesFragment.newInstance(legalEntityDriverId, legalEntityName, vrp)
    }

}
