/*
 * Binds a SearchStore to the shared view-controller base for SearchState, MapSearchEvent and
 * ComponentOwner, passing null as the base's second argument.
 */
package ru.garrotor.featuresearch.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.SearchStore
import unnamed.ComponentOwner
import unnamed.MapSearchEvent
import unnamed.SearchState

internal class SearchViewController(
    store: SearchStore
) : BaseViewController<SearchState, MapSearchEvent, ComponentOwner>(
    store,
    null
)
