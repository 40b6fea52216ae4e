/*
 * Gets a TerminalRepository through injection and keeps it as public terminalRepository.
 */
package ru.galnelio.domain.usecase.terminal

import javax.inject.Inject

import unnamed.TerminalRepository
import unnamed.UseCase

class GetTerminalByIdUseCase @Inject constructor(
    val terminalRepository: TerminalRepository
) : UseCase()
