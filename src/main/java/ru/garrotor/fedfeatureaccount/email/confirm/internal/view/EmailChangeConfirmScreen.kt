/*
 * Builds the email confirmation fragment for navigation and stores the given email in its
 * arguments under "key_email", the literal the fragment reads back through KEY_EMAIL.
 */
package ru.garrotor.fedfeatureaccount.email.confirm.internal.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class EmailChangeConfirmScreen(private val email: String) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val code = EmailChangeConfirmFragment.defaultCode
        val fragment: Fragment = EmailChangeConfirmFragment()
        val bundle = Bundle()
        bundle.putString("key_email", email)
        fragment.arguments = bundle
        return fragment
    }
}
