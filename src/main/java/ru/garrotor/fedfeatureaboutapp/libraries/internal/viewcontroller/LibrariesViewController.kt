package ru.garrotor.fedfeatureaboutapp.libraries.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AppException
import unnamed.ComponentOwner
import unnamed.PartAppender

/**
 * Dispatches the caption action every time the screen resumes, not only once.
 */
class LibrariesViewController protected constructor() : BaseViewController<Any, AppException, ComponentOwner>(null, null) {
    override fun onResumed() {
        dispatch(PartAppender.Caption)
    }
}
