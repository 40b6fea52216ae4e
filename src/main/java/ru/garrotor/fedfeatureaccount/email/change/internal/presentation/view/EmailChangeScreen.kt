/*
 * Navigation screen that builds an EmailChangeFragment for the given email, asks for the container
 * to be cleared on opening, and takes its key from createScreenKey.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.createScreenKey

internal class EmailChangeScreen(private val email: String) : FragmentScreen {
    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return EmailChangeFragment.create(email)
    }

    override val screenKey: String
        get() = createScreenKey()
}
