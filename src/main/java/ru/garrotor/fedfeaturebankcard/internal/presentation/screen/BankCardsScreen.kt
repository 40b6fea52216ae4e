/*
 * Navigation screen that creates a BankCardsFragment through newInstance with the subtitle it was
 * given, without using the FragmentFactory that is passed in.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment

internal class BankCardsScreen(private val subtitle: String) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return BankCardsFragment.newInstance(subtitle)
    }
}
