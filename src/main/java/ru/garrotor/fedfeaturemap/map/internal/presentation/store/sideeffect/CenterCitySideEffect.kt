package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.BindActionKeys
import unnamed.CenterCityAction
import unnamed.MapStoreKey
import unnamed.SideEffect

/**
 * Логика центрирования карты
 */
internal class CenterCitySideEffect @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SideEffect(
    MapStoreKey.centerCitySource,
    CenterCityAction(getAuthorizedCityUseCase, 1),
    BindActionKeys.centerCityHandler
)
