/*
 * Builds a DataLoader from three shared pieces: the zone filter, a ZoneNumberEffect around the
 * injected local zone-by-number use case, and the new-zone mapper, so the class needs no body of
 * its own.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

import unnamed.DataLoader
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda
import unnamed.ZoneNumberEffect

class GetNewZoneBindActionSource @Inject constructor(
    getZoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase
) : DataLoader(
    filter = StateActionLambda.zoneFilter,
    // the trailing number selects the body of the shared lambda class
    effect = ZoneNumberEffect(getZoneByNumberLocalUseCase, 1),
    mapper = ZoneMapperLambda.newZoneMapper
)
