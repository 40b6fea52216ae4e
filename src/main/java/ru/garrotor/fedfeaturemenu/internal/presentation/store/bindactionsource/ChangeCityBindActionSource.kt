package ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionEffect
import unnamed.BaseBindingResultSourceProvider2
import unnamed.MenuOutput
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

/**
 * Forwards city change effects to the menu output; 0 selects this output route.
 */
internal class ChangeCityBindActionSource @Inject constructor(
    menuOutput: MenuOutput
) : BaseBindingResultSourceProvider2(
    ReservationEffectLambda.changeCityEffectFactory,
    ActionEffect(menuOutput, 0),
    ResultMapperLambda4.changeCityResultMapper
)
