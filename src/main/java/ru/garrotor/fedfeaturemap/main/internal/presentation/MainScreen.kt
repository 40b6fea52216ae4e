/*
 * Cicerone screen that opens the main flow for one city: each createFragment call builds a new
 * MainFlowFragment and stores the city id in its arguments.
 */
package ru.garrotor.fedfeaturemap.main.internal.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import unnamed.FragmentFactory
import unnamed.ScreenKeys

internal class MainScreen(
    private val cityId: String
) : FragmentScreen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = MainFlowFragment()
        val bundle = Bundle()
        bundle.putString("KEY_CITY_ID", cityId)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * True tells Cicerone to replace the container's current fragment rather than add this one
     * over it.
     */
    override val clearContainer: Boolean
        get() = true
}
