package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import unnamed.ParkingRepository
import unnamed.UseCase

/**
 * Built by injection with only the parking repository.
 */
class SearchParkingUseBothParamsUseCase @Inject constructor(
    private val parkingRepository: ParkingRepository
) : UseCase()
