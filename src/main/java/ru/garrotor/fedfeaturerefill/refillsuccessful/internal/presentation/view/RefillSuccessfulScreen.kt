/*
 * Navigation screen that creates a RefillSuccessfulFragment and stores its four constructor values
 * in the fragment arguments, under the keys the fragment reads back.
 */
package ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RefillSuccessfulScreen(
    private val balance: String,
    private val subheader: String,
    private val isPaid: Boolean,
    private val backToMainScreen: Boolean,
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        RefillSuccessfulFragment().apply {
            // Keys must stay identical to the fragment's reads, including the space in the balance
            // key, or the fragment falls back to empty text and default flags.
            arguments = bundleOf(
                "balance account" to balance,
                "subheader" to subheader,
                "is_paid" to isPaid,
                "back_to_main_screen" to backToMainScreen,
            )
        }
}
