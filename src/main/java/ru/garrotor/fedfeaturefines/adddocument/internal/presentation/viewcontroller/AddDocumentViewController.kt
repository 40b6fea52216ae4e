/*
 * Binds AddDocumentState and AddDocumentAction to a SimpleStore through the base view controller.
 * It adds no behaviour and passes null as the second argument.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AddDocumentAction
import unnamed.AddDocumentState
import unnamed.ComponentOwner
import unnamed.SimpleStore

class AddDocumentViewController(store: SimpleStore) :
    BaseViewController<AddDocumentState, AddDocumentAction, ComponentOwner>(store, null)
