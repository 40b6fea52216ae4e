/*
 * Declares an action source for the selected zone, fed by a UiLambda over the zone output
 * repository with the number 20.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import unnamed.ResultSource2
import unnamed.UiLambda
import unnamed.ZoneMapperLambda
import unnamed.ZoneOutputRepository

class GetSelectedZoneActionSource @Inject constructor(
    zoneOutputRepository: ZoneOutputRepository
) : ResultSource2(UiLambda(zoneOutputRepository, 20), ZoneMapperLambda.selectedZone)
