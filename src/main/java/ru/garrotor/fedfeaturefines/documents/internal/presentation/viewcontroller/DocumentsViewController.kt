package ru.garrotor.fedfeaturefines.documents.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.DocumentsState
import unnamed.ReducerAction
import unnamed.ReducerStore4

/**
 * Wraps the given store and passes null as the second base-class argument.
 */
class DocumentsViewController(
    store: ReducerStore4
) : BaseViewController<DocumentsState, Any, ComponentOwner>(
    store,
    null
)
