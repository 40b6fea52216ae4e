package ru.galnelio.domain.usecase.time

import javax.inject.Inject
import unnamed.TimeRepository
import unnamed.UseCase

/**
 * Needs no input and yields Unit, so callers learn only completion or error.
 */
class SyncTimeServerUseCase @Inject
constructor(
        private val timeRepository: TimeRepository
) : UseCase()
