/*
 * Passes each action it handles to the photo gallery output, cast to PhotoGalleryAction.
 */
package ru.garrotor.fedfeaturephotogallery.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.PhotoGalleryAction
import unnamed.PhotoGalleryOutput

internal class OutputActionHandler @Inject constructor(output: PhotoGalleryOutput) :
    AbstractQueryHandler(from = PhotoGalleryAction::class.java, handler = { action: Any? -> output.action(action as PhotoGalleryAction) })
