package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import unnamed.FineRepository
import unnamed.Single
import unnamed.UseCase

/**
 * Takes StatePayFineParams and yields a Boolean result.
 */
class PayFineUseCase @Inject constructor(private val fineRepository: FineRepository):
        UseCase(){
}
