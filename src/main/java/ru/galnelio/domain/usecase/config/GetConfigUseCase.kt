package ru.galnelio.domain.usecase.config

import javax.inject.Inject
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl
import unnamed.AppException
import unnamed.ConfigRepository
import unnamed.ObservableWrapper
import unnamed.RxObservable
import unnamed.UseCase

class GetConfigUseCase @Inject constructor(
        private val configRepository: ConfigRepository): UseCase() {

    fun getConfig(): RxObservable<*> =
            (configRepository as ConfigRepositoryImpl).let {
                // The local and remote streams are merged, so subscribers can receive the local
                // config and then the remote one.
                val originalObservable =
                        RxObservable.merge(it.configLocal, ObservableWrapper(it.getRemoteConfig()).toObservable())

                // On any error the stream resumes with an AppException network-error state built
                // around the local config.
                originalObservable.onErrorResumeNext(
                        AppException.createNetworkErrorState(it.configLocal))

            }
}
