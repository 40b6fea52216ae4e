/*
 * Passes MapLiteReducers.getCityLocationTrigger, an AuthorizedCityHandler wrapping the injected
 * GetAuthorizedCityUseCase, and ConfigErrorMapper.errorHandler0 to the DataLoader constructor. The
 * class has no body, so all of its behaviour comes from the superclass and these three arguments.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.AuthorizedCityHandler
import unnamed.ConfigErrorMapper
import unnamed.DataLoader
import unnamed.MapLiteReducers

internal class GetCityLocationBindActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    MapLiteReducers.getCityLocationTrigger,
    AuthorizedCityHandler(getAuthorizedCityUseCase, 2),
    ConfigErrorMapper.errorHandler0
)
