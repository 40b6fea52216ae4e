/*
 * Navigation screen that builds a GrantPayFragment carrying the grant id in its arguments.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment

import unnamed.ScreenKeys

class GrantPayScreen(private val grantId: Int) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = GrantPayFragment()
        val bundle = Bundle()
        // The id is stored under the literal key grant_id, and anything reading it from the
        // arguments must use that same key.
        bundle.putInt("grant_id", grantId)
        fragment.arguments = bundle
        return fragment
    }

    override val clearContainer: Boolean
        get() = true

    /**
     * The key comes from ScreenKeys applied to this screen object.
     */
    override val screenKey: String
        get() = ScreenKeys.screenKeyOf(this)
}
