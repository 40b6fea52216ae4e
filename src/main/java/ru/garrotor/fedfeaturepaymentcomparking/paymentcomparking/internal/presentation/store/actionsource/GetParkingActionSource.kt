/*
 * Gives the store an ActionSource that pairs a ParkomatSelectionLambda, built from the parking
 * lookup use case, the injected parkingId and 2, with PayOutputMapperE.PARKING.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase

import unnamed.ActionSource
import unnamed.ParkomatSelectionLambda
import unnamed.PayOutputMapperE

class GetParkingActionSource @Inject constructor(
    getParkingByIdUseCase: GetParkingByIdUseCase,
    parkingId: Int
) : ActionSource(ParkomatSelectionLambda(getParkingByIdUseCase, parkingId, 2), PayOutputMapperE.PARKING)
