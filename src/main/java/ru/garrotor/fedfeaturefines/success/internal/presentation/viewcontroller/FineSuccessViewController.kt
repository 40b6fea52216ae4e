/*
 * A view controller bound to FineSuccessStore with SearchRequest as its state type; the success
 * fragment dispatches its actions through it.
 */
package ru.garrotor.fedfeaturefines.success.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.FineSuccessStore
import unnamed.SearchRequest

class FineSuccessViewController (
    store: FineSuccessStore
) : BaseViewController<SearchRequest, Any, ComponentOwner>(
    store,
    null
)
