/*
 * Wraps an injected GetParkingsByBoundsUseCase in a UseCase subclass that declares no members
 * beyond that constructor property.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.GetParkingsByBoundsUseCase

import unnamed.UseCase

internal class GetParkingsWithDistanceByRadiusUseCase @Inject constructor(
    val getParkingsByBoundsUseCase: GetParkingsByBoundsUseCase
) : UseCase()
