/*
 * Builds a LegalEntityLimitsFragment for navigation and hands it the driver id and legal entity
 * name as string arguments, under the fragment's own key constants.
 */
package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment.Companion.LEGAL_ENTITY_ID
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment.Companion.LEGAL_ENTITY_NAME

class LegalEntityLimitsScreen(
    val legalEntityDriverId: String,
    val legalEntityName: String,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // The values go into the arguments bundle rather than constructor fields, so Android
        // restores them when it recreates the fragment.
        val bundle = Bundle().apply {
            putString(LEGAL_ENTITY_ID, legalEntityDriverId)
            putString(LEGAL_ENTITY_NAME, legalEntityName)
        }

        return LegalEntityLimitsFragment().apply {
            arguments = bundle
        }
    }
}
