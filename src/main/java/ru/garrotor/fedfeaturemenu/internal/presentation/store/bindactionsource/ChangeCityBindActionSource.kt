/*
 * Builds a DataLoader from changeCityEffectFactory, an ActionEffect over the injected MenuOutput
 * with the constant 0, and changeCityResultMapper.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionEffect
import unnamed.DataLoader
import unnamed.MenuOutput
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

internal class ChangeCityBindActionSource @Inject constructor(
    menuOutput: MenuOutput
) : DataLoader(
    ReservationEffectLambda.changeCityEffectFactory,
    ActionEffect(menuOutput, 0),
    ResultMapperLambda4.changeCityResultMapper
)
