/*
 * Builds an action source for the menu store by passing two injected use cases to ResultSource2.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import unnamed.ObservableFactoryLambda
import unnamed.ResultMapperLambda4
import unnamed.ResultSource2

/**
 * ObservableFactoryLambda receives getActualCityUseCase first and getFoundOutFixParkingUseCase
 * second, which is the reverse of the constructor order, followed by the constant 19. Its output
 * goes through foundOutFixParkingResultMapper.
 */
internal class FoundOutFixParkingActionSource @Inject constructor(
    getFoundOutFixParkingUseCase: GetFoundOutFixParkingUseCase,
    getActualCityUseCase: GetActualCityUseCase
) : ResultSource2(
    ObservableFactoryLambda(getActualCityUseCase, getFoundOutFixParkingUseCase, 19),
    ResultMapperLambda4.foundOutFixParkingResultMapper
)
