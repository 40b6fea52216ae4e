/*
 * Injectable use case wired with the search-object-types use case and with the
 * parking-count-by-zone-types, parkomat-count and terminal-count use cases. It declares no methods
 * of its own; the four are held as constructor properties.
 */
package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.GetParkingCountByZoneTypesUseCase
import ru.galnelio.domain.usecase.parkomat.GetParkomatCountUseCase
import ru.galnelio.domain.usecase.terminal.GetTerminalCountUseCase

import unnamed.UseCase

class GetAvailableSearchObjectsTypesUseCase @Inject constructor(
    private val getSearchObjectsTypesUseCase: GetSearchObjectsTypesUseCase,
    val getParkingCountByZoneTypesUseCase: GetParkingCountByZoneTypesUseCase,
    val getParkomatCountUseCase: GetParkomatCountUseCase,
    val getTerminalCountUseCase: GetTerminalCountUseCase
) : UseCase()
