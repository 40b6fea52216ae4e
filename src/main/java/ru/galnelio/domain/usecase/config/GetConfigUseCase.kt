package ru.galnelio.domain.usecase.config

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl
import unnamed.ConfigRepository
import unnamed.UseCase

class GetConfigUseCase @Inject constructor(
        private val configRepository: ConfigRepository): UseCase() {

    @Suppress("UNCHECKED_CAST")
    fun getConfig(): Observable<*> =
            (configRepository as ConfigRepositoryImpl).let {
                val configLocal = it.configLocal as Observable<Any>
                // The local and remote streams are merged, so subscribers can receive the local
                // config and then the remote one.
                val originalObservable =
                        Observable.merge(configLocal, it.getRemoteConfig() as Observable<Any>)

                // On any error (the network's) the stream resumes with the local config.
                originalObservable.onErrorResumeNext(configLocal)

            }

    /** The stored config, emitted again whenever it changes. */
    fun getConfigLocal(): Observable<*> = (configRepository as ConfigRepositoryImpl).configLocal
}
