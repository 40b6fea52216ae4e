package ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.FragmentFactory
import unnamed.ScreenKeys
import unnamed.SuccessfulParams

/**
 * Cicerone screen that opens SuccessfulFragment with the given params; clearContainer is true, so
 * the fragment replaces the container contents.
 */
class SuccessfulScreen(private val successfulParams: SuccessfulParams) : FragmentScreen {

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.defaultScreenKey(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SuccessfulFragment.newInstance(successfulParams)
    }
}
