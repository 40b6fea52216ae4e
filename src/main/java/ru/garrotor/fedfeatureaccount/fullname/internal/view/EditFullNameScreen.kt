/*
 * Navigation screen that creates a fresh EditFullNameFragment without arguments, because the
 * fragment gets its component from EditFullNameComponentHolder.
 */
package ru.garrotor.fedfeatureaccount.fullname.internal.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class EditFullNameScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val code = EditFullNameFragment.defaultCode
        return EditFullNameFragment()
    }
}
