/*
 * Reacts to PhotosReceivedAction by passing the incoming value to the image decoder. The decoder's
 * result, cast to a list, is wrapped in PhotosDecodedAction; a result that is not a list throws
 * ClassCastException.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.ImageDecoder
import unnamed.PhotoGalleryAction
import unnamed.PhotosDecodedAction
import unnamed.PhotosReceivedAction

internal class DecodePhotosBindActionSource @Inject constructor(
    imageDecoder: ImageDecoder
) : DataLoader(
    from = PhotosReceivedAction::class.java,
    dataSourceCommandGenerator = { it: Any? -> imageDecoder.action(it) },
    dataSourceResultMapper = { it: Any? -> PhotosDecodedAction(it as List<*>) }
)
