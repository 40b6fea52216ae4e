/*
 * Navigation screen for a confirmation dialog. It holds nullable dialog texts and flags and passes
 * them unchanged to MessageDialogFragment.newInstance. Each createFragment call builds a new
 * dialog and then assigns the listener as its callback, so the callback is set on the instance
 * after construction instead of being passed with the other values.
 */
package ru.galnelio.corepresentation.navigation.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import unnamed.ConfirmDialogCallback
import unnamed.MessageDialogFragment
import unnamed.screenKey

class ConfirmDialogScreen(
    private val title: String?,
    private val message: String?,
    private val positiveButtonText: String?,
    private val negativeButtonText: String?,
    private val isPositiveButtonVisible: Boolean?,
    private val isNegativeButtonVisible: Boolean?,
    private val isCanceledOnTouchOutside: Boolean?,
    private val listener: ConfirmDialogCallback?
) : FragmentScreen {

    override val clearContainer: Boolean = true

    override val screenKey: String get() = screenKey()

    override fun createFragment(factory: FragmentFactory): Fragment {
        return MessageDialogFragment.newInstance(
            title, message, positiveButtonText,
            negativeButtonText, isPositiveButtonVisible,
            isNegativeButtonVisible, isCanceledOnTouchOutside
        ).also { dialog -> dialog.callback = listener }
    }
}
