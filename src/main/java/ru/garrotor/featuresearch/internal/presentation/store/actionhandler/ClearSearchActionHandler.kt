/*
 * Wires the clear-search action to a SearchFunction built over the query repository, which
 * dependency injection supplies at construction.
 */
package ru.garrotor.featuresearch.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.SearchAction2
import unnamed.SearchFunction
import unnamed.SearchQueryRepository

class ClearSearchActionHandler @Inject constructor(searchQueryRepository: SearchQueryRepository) :
    AbstractQueryHandler(
        SearchAction2.clearSearch,
        SearchFunction(searchQueryRepository, 0)
    )
