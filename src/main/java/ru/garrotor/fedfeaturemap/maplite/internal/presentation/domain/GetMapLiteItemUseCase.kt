/*
 * Groups the GeoJSON repository and the parking use case as injectable dependencies. It declares
 * no operations of its own.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain

import javax.inject.Inject
import unnamed.GeoJsonRepository
import unnamed.UseCase

class GetMapLiteItemUseCase @Inject constructor(
    val mapItemsRepository: GeoJsonRepository,
    val getMapLiteItemParkingUseCase: GetMapLiteItemParkingUseCase,
) : UseCase()
