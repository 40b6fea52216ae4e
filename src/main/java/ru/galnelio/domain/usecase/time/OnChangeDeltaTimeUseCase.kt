package ru.galnelio.domain.usecase.time

import javax.inject.Inject
import unnamed.TimeRepository
import unnamed.UseCase

/**
 * Takes a Long parameter and produces no result; the work is delegated to the injected
 * TimeRepository.
 */
class OnChangeDeltaTimeUseCase @Inject
constructor(
        private val timeRepository: TimeRepository
) : UseCase()
