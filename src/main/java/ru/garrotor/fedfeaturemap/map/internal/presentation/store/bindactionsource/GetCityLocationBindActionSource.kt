/*
 * Connects the getCityLocation store key to a CityLocationLambda built on the authorized-city use
 * case, and pairs it with BindActionKeys.getCityLocation, all handed to DataLoader.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.BindActionKeys
import unnamed.CityLocationLambda
import unnamed.DataLoader
import unnamed.MapStoreKey

internal class GetCityLocationBindActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    MapStoreKey.getCityLocation,
    CityLocationLambda(getAuthorizedCityUseCase, 0),
    BindActionKeys.getCityLocation
)
