package ru.garrotor.fedfeaturesupport.entrypoint

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment
import unnamed.FragmentFactory
import unnamed.ScreenKeys

/**
 * Singleton screen with no arguments; clearContainer is true, so SupportFragment replaces the
 * container contents.
 */
object SupportScreen : FragmentScreen {

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.defaultScreenKey(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SupportFragment.newInstance()
    }
}
