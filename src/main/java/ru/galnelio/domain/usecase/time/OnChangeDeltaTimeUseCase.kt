package ru.galnelio.domain.usecase.time

import javax.inject.Inject
import io.reactivex.Observable
import unnamed.TimeRepository
import unnamed.UseCase

/**
 * Takes a Long parameter and produces no result; the work is delegated to the injected
 * TimeRepository.
 */
class OnChangeDeltaTimeUseCase @Inject
constructor(
        private val timeRepository: TimeRepository
) : UseCase() {

    /**
     * The stored difference between the server's clock and the device's in milliseconds, now and
     * after each change; [params] are not read.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildUseCaseObservable(params: Any?): Observable<Long> =
            timeRepository.observeDeltaTime() as Observable<Long>
}
