package ru.garrotor.fedfeatureaboutapp.libraries.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AppException
import unnamed.BaseStore
import unnamed.ComponentOwner
import unnamed.PartAppender

/**
 * Dispatches the caption action every time the screen resumes, not only once. Built over the
 * screen's store, as AboutAppViewController is (there is no libraries store).
 */
class LibrariesViewController(store: BaseStore) : BaseViewController<Any, AppException, ComponentOwner>(store, null) {
    override fun onResumed() {
        dispatch(PartAppender.Caption)
    }
}
