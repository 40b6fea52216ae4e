package ru.galnelio.domain.usecase.config

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl
import unnamed.ConfigRepository
import unnamed.UseCase

class GetConfigLocalUseCase @Inject constructor(
        private val configRepository: ConfigRepository): UseCase() {

    /**
     * This returns the repository's local config stream unchanged; the cast fails if another
     * ConfigRepository implementation is bound.
     */
    fun getConfigLocal(): Observable<*> =
            (configRepository as ConfigRepositoryImpl).configLocal

    operator fun invoke(): Observable<*> = getConfigLocal()

    /** The same as [getConfigLocal], under the name the map's parkings refresh calls. */
    fun execute(): Observable<*> = getConfigLocal()

    /** [getConfigLocal] under the names that the stores' steps call it by. */
    fun buildUseCaseObservable(): Observable<*> = getConfigLocal()

    fun observe(): Observable<*> = getConfigLocal()
}
