package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import javax.inject.Provider
import ru.galnelio.coreconfiguration.appication.AppConfig
import unnamed.CityRepository
import unnamed.Completable
import unnamed.RemoteCityGateway
import unnamed.UseCase

/**
 * Loads the remote config of the authorized city when the build checks remote cities; otherwise
 * completes at once.
 */
class SyncCityUseCase @Inject constructor(
    val configRepository: CityRepository,
    val settingsRepository: AppConfig,
    val remoteCityRepository: Provider<RemoteCityGateway>
) : UseCase() {

    fun syncCity(): Completable {
        // With no stored city config version, major version 2 is used for the remote sync.
        val major = configRepository.getCityConfigVersion()?.major ?: 2
        return if (settingsRepository.isCheckRemoteCity) {
            remoteCityRepository.get().syncRemoteCity(major)
        } else {
            Completable.complete()
        }
    }
}
