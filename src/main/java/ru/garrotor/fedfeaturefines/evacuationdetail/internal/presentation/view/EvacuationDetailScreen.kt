/*
 * Navigation screen for the evacuation detail: it clears the container and creates a fragment
 * whose arguments carry the vrp under the key the fragment reads when it builds its component.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.getScreenName

class EvacuationDetailScreen(val vrp: String) : FragmentScreen {
    override val screenKey: String
        get() = getScreenName(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return EvacuationDetailFragment().apply {
            arguments = Bundle().apply {
                putString(EvacuationDetailFragment.FRAGMENT_ROAD_SIGN_KEY, vrp)
            }
        }
    }
}
