/*
 * Creates the Cicerone screen for payment history; each call ignores the factory and returns a new
 * container fragment with an empty Bundle.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class PaymentHistoryContainerScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentHistoryContainerFragment().apply {
            arguments = Bundle()
        }
    }
}
