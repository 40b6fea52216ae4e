/*
 * Passes MapLiteReducers.GetLocationCityTrigger, an AuthorizedCityHandler over
 * GetAuthorizedCityUseCase, and ConfigErrorMapper.errorHandler7 to QueryEffectStore.
 * GetCityLocationBindActionSource builds the same handler type with a different last argument.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.AuthorizedCityHandler
import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore

internal class CenterCitySideEffect @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : QueryEffectStore(
    MapLiteReducers.GetLocationCityTrigger,
    AuthorizedCityHandler(getAuthorizedCityUseCase, 3),
    ConfigErrorMapper.errorHandler7
)
