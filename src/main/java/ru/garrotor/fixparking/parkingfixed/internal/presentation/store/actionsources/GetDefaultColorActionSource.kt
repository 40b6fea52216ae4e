/*
 * Supplies the actual city from GetActualCityUseCase.getActualCity(). It ignores its input and
 * returns any error unchanged to ResultSource2.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.ResultSource2

internal class GetDefaultColorActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
) : ResultSource2(
    { _: Any? -> getActualCityUseCase.getActualCity() },
    { error: Any? -> error }
)
