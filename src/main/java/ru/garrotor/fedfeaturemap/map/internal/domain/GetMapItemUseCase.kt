/*
 * Holds the map items repository, the bounds-based map object use case and the
 * terminal-and-parkomat use case as injected public properties, and declares no methods of its
 * own.
 */
package ru.garrotor.fedfeaturemap.map.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.GetMapItemTerminalAndParkomatUseCase

import unnamed.MapItemsRepository
import unnamed.UseCase

class GetMapItemUseCase @Inject constructor(
    val mapItemsRepository: MapItemsRepository,
    val getMapObjectByBoundsUseCase: GetMapObjectByBoundsUseCase,
    val getMapItemTerminalAndParkomatUseCase: GetMapItemTerminalAndParkomatUseCase
) : UseCase() {

}
