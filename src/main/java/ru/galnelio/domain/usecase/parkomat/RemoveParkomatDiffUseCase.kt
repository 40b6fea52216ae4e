/*
 * Injectable UseCase subclass that holds a ParkomatRepository and declares no methods.
 */
package ru.galnelio.domain.usecase.parkomat

import javax.inject.Inject

import unnamed.ParkomatRepository
import unnamed.UseCase

class RemoveParkomatDiffUseCase @Inject constructor(
    val parkomatRepository: ParkomatRepository
) : UseCase()
