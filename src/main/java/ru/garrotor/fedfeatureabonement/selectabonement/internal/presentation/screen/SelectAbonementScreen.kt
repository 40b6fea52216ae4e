/*
 * A Cicerone screen for abonement selection that holds the vrp string and builds
 * SelectAbonementFragment from it whenever the router asks for a fragment.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.view.SelectAbonementFragment

internal class SelectAbonementScreen(private val vrp: String) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SelectAbonementFragment.getInstance(vrp)
    }
}
