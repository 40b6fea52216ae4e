package ru.galnelio.domain.usecase.search

import javax.inject.Inject

import unnamed.UseCase

/**
 * Groups the parking, parkomat and terminal search use cases under one injected class.
 */
class SearchUseCase @Inject constructor(
    private val searchParkingUseCase: SearchParkingUseCase,
    private val searchParkomatUseCase: SearchParkomatUseCase,
    private val searchTerminalUseCase: SearchTerminalUseCase
) : UseCase()
