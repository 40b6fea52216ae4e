/*
 * Cicerone navigation screen for benefits that ignores the given FragmentFactory and builds a new
 * BenefitsFragment each time it is created.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.ui.BenefitsFragment

internal class BenefitsScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = BenefitsFragment()
}
