/*
 * Builds an injectable action source that joins the search query repository and SearchHelper in a
 * SearchSourceLambda, with results mapped by searchMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.coreui.helper.SearchHelper

import unnamed.BaseActionSource
import unnamed.SearchQueryRepository
import unnamed.SearchSourceLambda
import unnamed.SecondaryActionMappers

/**
 * The repository is passed before the helper, which reverses the constructor's order.
 */
class SearchTypeActionSource @Inject constructor(
    searchHelper: SearchHelper,
    searchQueryRepository: SearchQueryRepository
) : BaseActionSource(
    action = SearchSourceLambda(searchQueryRepository, searchHelper, 1),
    mapper = SecondaryActionMappers.searchMapper
)
