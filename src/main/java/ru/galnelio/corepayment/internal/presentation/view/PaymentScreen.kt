/*
 * Navigation screen that hands an already built fragment to the router, returning that same
 * instance from every createFragment call and ignoring the factory.
 */
package ru.galnelio.corepayment.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.screenKey

class PaymentScreen(val fragment: Fragment) : FragmentScreen {

    override val screenKey: String get() = screenKey()

    override fun createFragment(factory: FragmentFactory): Fragment = fragment

    override val clearContainer = true

}
