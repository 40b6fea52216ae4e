/*
 * Binds PhotoGalleryStore to the shared BaseViewController, typed for gallery state and actions,
 * with null as the second argument.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.PhotoGalleryAction
import unnamed.PhotoGalleryState
import unnamed.PhotoGalleryStore

internal class PhotoGalleryViewController(store: PhotoGalleryStore) :
    BaseViewController<PhotoGalleryState, PhotoGalleryAction, ComponentOwner>(store, null)
