/*
 * Replaces the gallery's adapter items with the decoded list, and copies the state unchanged for
 * every other action.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer

import javax.inject.Inject

import unnamed.PhotoGalleryAction
import unnamed.PhotoGalleryState
import unnamed.PhotosDecodedAction
import unnamed.Reducer

internal class PhotoGalleryReducer @Inject constructor() : Reducer() {

    /**
     * The first argument must be a PhotoGalleryState, and a null action throws
     * NullPointerException.
     */
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as PhotoGalleryState, second!!)

    fun reduce(
        state: PhotoGalleryState,
        action: Any
    ): PhotoGalleryState {
        return when (action) {
            is PhotosDecodedAction -> {
                state.copy(adapterItems = action.items as List<Any>)
            }
            else -> state.copy()
        }
    }
}
