/*
 * Injectable UseCase subclass that only holds a SearchParkingUseBothParamsUseCase as a public
 * property and declares no methods.
 */
package ru.garrotor.fixparking.selectingzones.internal.domain.usecase

import javax.inject.Inject
import ru.galnelio.domain.usecase.search.SearchParkingUseBothParamsUseCase
import unnamed.UseCase

class SearchParkingUseCase @Inject constructor(
    val searchParkingUseBothParamsUseCase: SearchParkingUseBothParamsUseCase
) : UseCase()
