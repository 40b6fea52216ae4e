/*
 * Cicerone screen for the legend: createFragment ignores the given factory and returns a new
 * LegendFragment from getInstance on each call.
 */
package ru.garrotor.fedfeaturemap.legend.entrypoint

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.LegendFragment
import unnamed.FragmentFactory

class LegendScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LegendFragment.getInstance()
    }

}
