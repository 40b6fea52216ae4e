/*
 * A Cicerone screen for search: each createFragment call builds a new SearchFragment and ignores
 * the factory it is given.
 */
package ru.garrotor.featuresearch.internal.presentation.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

object SearchScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SearchFragment()
    }
}
