/*
 * Orders a list of search items with one of two comparators, chosen by whether the sorting params
 * carry a user location. The injected distance calculator belongs to this use case, which is
 * handed to the location-aware comparator along with the params.
 */
package ru.garrotor.featuresearch.internal.domain.usecase

import javax.inject.Inject
import unnamed.ComparatorAdapter
import unnamed.DistanceCalculator
import unnamed.MultiEffectLambda
import unnamed.SearchAction2
import unnamed.SortingParams

class SortSearchItemsByDistanceUseCase @Inject constructor(
    val distanceCalculator: DistanceCalculator
) {

    /**
     * sortedWith returns a new list and is stable, so the input list is left as is and equal items
     * keep their original order.
     */
    fun sort(params: SortingParams): List<Any> {
        // Distance ordering needs a location; without one a fallback key is used
        return if (params.userLocation != null) {
            // This instance and params both go into the comparator's lambda.
            params.list.sortedWith(ComparatorAdapter(MultiEffectLambda(this, params, 2), 0))
        } else {
            params.list.sortedWith(ComparatorAdapter(SearchAction2.sortKeyWithoutLocation, 1))
        }
    }
}
