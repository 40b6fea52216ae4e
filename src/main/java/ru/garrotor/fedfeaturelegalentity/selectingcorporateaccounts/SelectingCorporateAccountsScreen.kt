/*
 * Defines a Cicerone FragmentScreen that opens SelectingCorporateAccountsFragment. Because
 * clearContainer is true, the container is cleared when this screen is shown.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.SelectingCorporateAccountsFragment

public class SelectingCorporateAccountsScreen() : FragmentScreen {
    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        // Builds a new fragment on every call and does not use the given factory.
        return SelectingCorporateAccountsFragment()
    }
}
