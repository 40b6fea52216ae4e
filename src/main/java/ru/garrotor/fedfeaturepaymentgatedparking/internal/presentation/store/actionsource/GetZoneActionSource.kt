/*
 * Builds an action source that looks up a zone by number: the use case and the injected zone
 * number go into an ObservableFactoryLambda, which is tagged GET_ZONE.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase
import unnamed.ActionSource
import unnamed.ObservableFactoryLambda
import unnamed.PayOutputMapperF

internal class GetZoneActionSource @Inject constructor(
    getZoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase,
    zoneNumber: String
) : ActionSource(
    // the number selects the variant of the shared factory
    ObservableFactoryLambda(getZoneByNumberLocalUseCase, zoneNumber, 21),
    PayOutputMapperF.GET_ZONE
)
