/*
 * A navigation screen that creates PhotoGalleryFragment with the photo strings and toolbar title
 * packed into its arguments under the fragment's keys.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.keyOf

class PhotoGalleryScreen(
    private val photosEncoded: List<String>,
    private val toolbarTitle: String
) : FragmentScreen {
    override val screenKey: String
        get() = keyOf()

    override fun createFragment(factory: FragmentFactory): Fragment = PhotoGalleryFragment().apply {
        arguments = Bundle().apply {
            // The list is wrapped in an ArrayList because putStringArrayList only accepts that
            // type.
            putStringArrayList(PHOTOS_ENCODED_ARGUMENT_KEY, ArrayList(photosEncoded))
            putString(TOOLBAR_TITLE_ARGUMENT_KEY, toolbarTitle)
        }
    }

    /**
     * Opening this screen clears the fragment container.
     */
    override val clearContainer = true
}
