package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage

/**
 * Declares no build method, so only UseCase's inherited behaviour applies here.
 */
class RequestLocationPermissionUseCase  @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase()
