/*
 * Binds the get-location-for-search action to a UseCaseLambda over GetLastLocationUseCase,
 * registered under BindType.getLocationForSearch. It follows the same loader shape as the
 * create-categories binding, with a different use case and integer argument.
 */
package ru.garrotor.featuresearch.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import unnamed.BindType
import unnamed.DataLoader
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class GetLocationForSearchBindActionSource @Inject constructor(locationUseCase: GetLastLocationUseCase) :
    DataLoader(
        SearchAction2.getLocationForSearch,
        UseCaseLambda(locationUseCase, 9),
        BindType.getLocationForSearch
    )
