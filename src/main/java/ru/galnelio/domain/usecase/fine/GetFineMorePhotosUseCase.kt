package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import unnamed.FineRepository
import unnamed.LimitParams
import unnamed.Single
import unnamed.UseCase

/**
 * Takes LimitParams and yields a list of photo strings.
 */
class GetFineMorePhotosUseCase @Inject constructor(private val fineRepository: FineRepository):
        UseCase(){

}
