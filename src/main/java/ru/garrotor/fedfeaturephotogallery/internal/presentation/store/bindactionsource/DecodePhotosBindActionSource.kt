package ru.garrotor.fedfeaturephotogallery.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.ImageDecoder
import unnamed.PhotoGalleryAction
import unnamed.PhotoGalleryEnvironment
import unnamed.PhotoZoomListItem
import unnamed.PhotosDecodedAction

/**
 * Hands each gallery action to the image decoder and wraps the resulting list of zoom items in
 * PhotosDecodedAction.
 */
internal class DecodePhotosBindActionSource @Inject constructor(
    imageDecoder: ImageDecoder
) : DataLoader<PhotoGalleryEnvironment, PhotoGalleryAction, PhotosDecodedAction, List<PhotoZoomListItem>>(
    from = PhotoGalleryAction::class,
    dataSourceCommandGenerator = { imageDecoder.action(it) },
    dataSourceResultMapper = { PhotosDecodedAction(it) }
)
