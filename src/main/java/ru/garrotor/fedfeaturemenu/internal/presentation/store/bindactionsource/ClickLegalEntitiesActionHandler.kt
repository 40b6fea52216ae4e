/*
 * Passes legalEntitiesEffectFactory and an ActionEffect over the injected MenuOutput with the
 * constant 1 to AbstractQueryHandler. No result mapper is given.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionEffect
import unnamed.MenuOutput
import unnamed.ReservationEffectLambda

internal class ClickLegalEntitiesActionHandler @Inject constructor(
    menuOutput: MenuOutput
) : AbstractQueryHandler(
    ReservationEffectLambda.legalEntitiesEffectFactory,
    ActionEffect(menuOutput, 1)
)
