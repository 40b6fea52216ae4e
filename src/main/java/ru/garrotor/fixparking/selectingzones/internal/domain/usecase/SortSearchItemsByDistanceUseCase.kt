/*
 * Injectable holder exposing a DistanceCalculator property; it declares no methods or supertype.
 */
package ru.garrotor.fixparking.selectingzones.internal.domain.usecase

import javax.inject.Inject
import unnamed.DistanceCalculator

class SortSearchItemsByDistanceUseCase @Inject constructor(
    val distanceCalculator: DistanceCalculator
)
