/*
 * Cicerone screen that builds a new DocumentsFragment on each call, takes its key from ScreenKeys
 * and requests that the container be cleared.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.view

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.ScreenKeys

class DocumentsScreen : FragmentScreen {
    /**
     * The factory is ignored and the fragment is constructed directly.
     */
    override fun createFragment(factory: FragmentFactory) = DocumentsFragment()

    override val screenKey: String
        get() = ScreenKeys.screenKeyOf(this)

    override val clearContainer: Boolean
        get() = true
}
