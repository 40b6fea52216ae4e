/*
 * Cicerone screen that always creates a new EmailReportFragment with an empty arguments bundle and
 * does not use the given FragmentFactory.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

class EmailReportScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        EmailReportFragment().also {
            it.arguments = Bundle()
        }
}
