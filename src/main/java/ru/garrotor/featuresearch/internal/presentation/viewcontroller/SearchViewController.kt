package ru.garrotor.featuresearch.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ActionStore4
import unnamed.ComponentOwner
import unnamed.MapSearchEvent
import unnamed.SearchState

/**
 * View controller for the search screen, rendering SearchState and emitting MapSearchEvent through
 * the given store; the second base argument is passed as null.
 */
internal class SearchViewController(
    store: ActionStore4
) : BaseViewController<SearchState, MapSearchEvent, ComponentOwner>(
    store,
    null
)
