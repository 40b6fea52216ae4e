/*
 * Describes a Cicerone FragmentScreen that creates a PaymentMethodsFragment through newInstance
 * from the stored PayMethodsSet and Google Pay flag, without using the given FragmentFactory. Its
 * key comes from ScreenKeys.keyOf, and clearContainer is always true.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

import unnamed.ScreenKeys

class PaymentMethodsScreen(
    private val payMethodsSet : PayMethodsSet,
    private val isGooglePayAvailable : Boolean,
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentMethodsFragment.newInstance(
            payMethodsSet = payMethodsSet,
            isGooglePayAvailable = isGooglePayAvailable,
        )
    }

    override val clearContainer: Boolean
        get() = true
}
