/*
 * Cicerone screen that carries an integer sum. On each createFragment call it builds a new
 * FineSuccessFragment with that sum, so the value reaches the success page.
 */
package ru.garrotor.fedfeaturefines.success.internal.presentation

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturefines.success.internal.presentation.ui.FineSuccessFragment


internal class FineSuccessScreen(val sum: Int) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return FineSuccessFragment.newInstance(
            sum = sum
        )
    }
}
