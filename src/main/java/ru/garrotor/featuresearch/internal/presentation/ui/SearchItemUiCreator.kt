/*
 * Turns search results into list items. Null entries are dropped, and the rest go into one
 * SearchResultsGroup, each as a SearchItemGroupie built with the currency resolver, with a 16 dp
 * SpaceItem between neighbours. Empty or all-null input gives an empty list rather than an empty
 * group.
 */
package ru.garrotor.featuresearch.internal.presentation.ui

import javax.inject.Inject

import unnamed.CurrencyResolver
import unnamed.ListItem
import unnamed.SearchItem
import unnamed.SearchItemGroupie
import unnamed.SearchResultsGroup
import unnamed.SpaceItem

internal class SearchItemUiCreator @Inject constructor(
    private val currencyProvider: CurrencyResolver
) {

    fun createListItems(items: List<SearchItem?>): List<ListItem> {
        val results = items.filterNotNull()
        return if (results.isEmpty()) {
            emptyList()
        } else {
            SearchResultsGroup().apply {
                results.forEachIndexed { index, item ->
                    add(
                        SearchItemGroupie(
                            currencyProvider = currencyProvider,
                            searchResult = item
                        )
                    )
                    // Adds spacers only between items, never after the last one: three results
                    // give item, space, item, space, item.
                    if (results.lastIndex > index) {
                        add(
                            SpaceItem(spaceDp = RESULT_IN_LIST_PADDING)
                        )
                    }
                }
            }.let(::listOf)
        }
    }

    private companion object {
        private const val RESULT_IN_LIST_PADDING = 16
    }
}
