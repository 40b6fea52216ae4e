package ru.galnelio.domain.usecase.time

import javax.inject.Inject
import io.reactivex.Completable
import unnamed.TimeRepository
import unnamed.UseCase

/**
 * Needs no input and yields Unit, so callers learn only completion or error.
 */
class SyncTimeServerUseCase @Inject
constructor(
        private val timeRepository: TimeRepository
) : UseCase() {

    /** Asks the server for its time and stores the difference to the device's clock. */
    fun buildUseCase(): Completable = timeRepository.fetchServerTime()
}
