/*
 * Cicerone screen that builds a new OnboardingFragment on each call, ignoring the given factory.
 * It takes its key from ScreenKeys and sets clearContainer, so the navigator replaces the
 * container's content rather than adding the fragment.
 */
package ru.garrotor.onboarding.entrypoint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import unnamed.ScreenKeys

object OnboardingScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return OnboardingFragment()
    }

    override val screenKey: String get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean get() = true
}
