/*
 * Receives a FineRepository through injection and declares no members beyond the inherited
 * UseCase.
 */
package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import unnamed.FineRepository
import unnamed.LimitParams
import unnamed.Observable
import unnamed.UseCase

class GetFirstTwentyFinesUseCase @Inject constructor(val fineRepository: FineRepository):
        UseCase() {

}
