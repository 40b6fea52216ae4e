/*
 * Injectable UseCase subclass that holds a TerminalRepository and a ParkomatRepository and
 * declares no methods of its own.
 */
package ru.galnelio.domain.usecase.parking

import javax.inject.Inject

import unnamed.ParkomatRepository
import unnamed.TerminalRepository
import unnamed.UseCase

class GetMapItemTerminalAndParkomatUseCase @Inject constructor(
    val terminalRepository: TerminalRepository,
    val parkomatRepository: ParkomatRepository
) : UseCase()
