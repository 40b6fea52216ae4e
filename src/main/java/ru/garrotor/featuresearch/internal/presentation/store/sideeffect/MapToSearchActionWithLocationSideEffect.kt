/*
 * Declares a query-effect store for the search-with-location event class on the side-effect flow
 * scope; all its setup goes through the superclass constructor, and its mapper is a
 * MultiEffectLambda built from the injected search helper and query repository.
 */
package ru.garrotor.featuresearch.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.coreui.helper.SearchHelper

import unnamed.EventClasses
import unnamed.EventFlowScopes
import unnamed.MultiEffectLambda
import unnamed.QueryEffectStore
import unnamed.SearchQueryRepository

internal class MapToSearchActionWithLocationSideEffect @Inject constructor(
    searchHelper: SearchHelper,
    searchQueryRepository: SearchQueryRepository
) : QueryEffectStore(
    eventClass = EventClasses.searchWithLocation,
    eventMapper = MultiEffectLambda(searchHelper, searchQueryRepository, 7),
    eventFlowScope = EventFlowScopes.sideEffect
)
