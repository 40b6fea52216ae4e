/*
 * A Cicerone FragmentScreen that opens a new ProfileFragment with an empty argument bundle. It
 * clears the container first and takes its key from screenKeyOf.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.screenKeyOf

internal class ProfileScreen : FragmentScreen {

    override val screenKey: String
        get() = screenKeyOf()

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ProfileFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
