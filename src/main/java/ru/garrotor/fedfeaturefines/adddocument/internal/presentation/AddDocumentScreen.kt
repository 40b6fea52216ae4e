/*
 * Defines the add-document destination for a Cicerone router. It builds a fresh
 * AddDocumentFragment and ignores the given factory, asks for the container to be cleared, and
 * takes its key from ScreenKeys.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import unnamed.ScreenKeys

class AddDocumentScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return AddDocumentFragment.newInstance()
    }

    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
