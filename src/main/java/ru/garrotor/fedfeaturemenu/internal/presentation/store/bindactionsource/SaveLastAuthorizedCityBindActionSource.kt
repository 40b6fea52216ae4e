/*
 * Builds a DataLoader from saveLastAuthorizedCityEffectFactory, an EffectDispatcher over the two
 * injected city use cases, and saveLastAuthorizedCityResultMapper.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

/**
 * The EffectDispatcher receives saveLastAuthorizedCityIdUseCase before getAuthorizedCityUseCase,
 * the reverse of the constructor order, followed by the constant 10. GetAccountBindActionSource
 * uses the same dispatcher type with 9.
 */
internal class SaveLastAuthorizedCityBindActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    saveLastAuthorizedCityIdUseCase: SaveLastAuthorizedCityIdUseCase
) : DataLoader(
    ReservationEffectLambda.saveLastAuthorizedCityEffectFactory,
    EffectDispatcher(saveLastAuthorizedCityIdUseCase, getAuthorizedCityUseCase, 10),
    ResultMapperLambda4.saveLastAuthorizedCityResultMapper
)
