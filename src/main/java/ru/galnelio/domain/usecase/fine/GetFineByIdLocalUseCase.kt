/*
 * Takes a FineRepository by injection but adds no methods to UseCase.
 */
package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import unnamed.FineRepository
import unnamed.LimitParams
import unnamed.Single
import unnamed.UseCase

class GetFineByIdLocalUseCase @Inject constructor(val fineRepository: FineRepository):
        UseCase(){

}
