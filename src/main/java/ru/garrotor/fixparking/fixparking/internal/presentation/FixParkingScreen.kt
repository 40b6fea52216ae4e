/*
 * Navigation screen whose createFragment ignores the given factory and returns a new
 * FixParkingFragment from newInstance on every call.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fixparking.fixparking.internal.presentation.ui.FixParkingFragment
import unnamed.FragmentFactory

class FixParkingScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return FixParkingFragment.newInstance()
    }
}
