/*
 * Cicerone screen that creates a new RefillFragment from its amount and payment-reject flag, with
 * the flag false unless it is given.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class RefillScreen(
    val amount: Int?,
    val isPaymentReject: Boolean = false,
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        RefillFragment.newInstance(
            amount,
            isPaymentReject,
        )
}
