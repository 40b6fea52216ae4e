/*
 * Holds the commercial parking repository, a computation scheduler injected by name and a shared
 * IO scheduler, and declares no methods of its own.
 */
package ru.galnelio.domain.usecase.comparking

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import unnamed.ComParkingRepository
import unnamed.UseCase

class GetTransactionStateUseCase @Inject constructor(
        val comParkingRepository: ComParkingRepository,
        @Named("ComputationScheduler") private val observeScheduler: Scheduler
): UseCase() {
    companion object {
        /**
         * This is created once with the class and shared by every instance.
         */
        private val ioScheduler: Scheduler = Schedulers.io()
    }
}
