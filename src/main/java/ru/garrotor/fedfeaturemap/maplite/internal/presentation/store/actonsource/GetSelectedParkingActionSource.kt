/*
 * Builds the selected-parking stream from the parking output repository and the get-by-id use
 * case, with argument 15. It maps each result through a function reference,
 * ResultMapper::selectedParking, rather than a mapper property.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import unnamed.ParkingOutputRepository
import unnamed.ResultMapper
import unnamed.ResultSource
import unnamed.ObservableFactoryLambda

class GetSelectedParkingActionSource @Inject constructor(
    getParkingByIdUseCase: GetParkingByIdUseCase,
    parkingOutputRepository: ParkingOutputRepository,
) : ResultSource(
    observableFactory = ObservableFactoryLambda(parkingOutputRepository, getParkingByIdUseCase, 15),
    resultMapper = ResultMapper::selectedParking,
)
