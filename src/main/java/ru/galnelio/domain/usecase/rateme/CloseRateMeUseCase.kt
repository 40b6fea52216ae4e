/*
 * Wraps RateMeRepository.close(): build returns that call's Completable as is and adds no logic of
 * its own.
 */
package ru.galnelio.domain.usecase.rateme

import javax.inject.Inject
import unnamed.Completable
import unnamed.RateMeRepository
import unnamed.UseCase

class CloseRateMeUseCase @Inject constructor(
        private val rateMeRepository: RateMeRepository
) : UseCase() {
    fun build(): Completable = rateMeRepository.close()
}
