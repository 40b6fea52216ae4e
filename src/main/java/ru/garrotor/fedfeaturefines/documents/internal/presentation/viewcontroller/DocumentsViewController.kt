/*
 * Plugs the documents store into the shared base view controller, passing null as the second base
 * argument; it adds no behaviour of its own.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.DocumentsState
import unnamed.ReducerAction
import unnamed.DocumentsStore

class DocumentsViewController(
    store: DocumentsStore
) : BaseViewController<DocumentsState, Any, ComponentOwner>(
    store,
    null
)
