/*
 * Supplies search type actions from a SearchSourceLambda over the query repository and the search
 * helper. DispatchLambda2.throwableIgnorer is passed as the second ResultSource2 argument.
 */
package ru.garrotor.featuresearch.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.coreui.helper.SearchHelper
import unnamed.DispatchLambda2
import unnamed.ResultSource2
import unnamed.SearchQueryRepository
import unnamed.SearchSourceLambda

class SearchTypeActionSource @Inject constructor(
    searchHelper: SearchHelper,
    searchQueryRepository: SearchQueryRepository
) : ResultSource2(
    SearchSourceLambda(searchQueryRepository, searchHelper, 0),
    DispatchLambda2.`throwableIgnorer`
)
