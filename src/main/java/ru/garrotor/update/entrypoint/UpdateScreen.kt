/*
 * Cicerone screen that builds a new UpdateFragment on every createFragment call and ignores the
 * factory; its key comes from ScreenKeys and clearContainer is always true.
 */
package ru.garrotor.update.entrypoint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.update.internal.presentation.view.UpdateFragment

import unnamed.ScreenKeys

object UpdateScreen : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        return UpdateFragment()
    }
}
