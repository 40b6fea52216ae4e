/*
 * Matches ClickLegalEntitiesActionHandler except for legalEntityEffectFactory and the ActionEffect
 * constant 2.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionEffect
import unnamed.MenuOutput
import unnamed.ReservationEffectLambda

internal class ClickLegalEntityActionHandler @Inject constructor(
    menuOutput: MenuOutput
) : AbstractQueryHandler(
    ReservationEffectLambda.legalEntityEffectFactory,
    ActionEffect(menuOutput, 2)
)
