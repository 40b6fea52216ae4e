/*
 * Builds a version string from the stored version code, the repository version and the authorized
 * city.
 */
package ru.galnelio.domain.usecase.quadkey

import javax.inject.Inject
import kotlin.math.abs
import unnamed.CityLocalRepository
import unnamed.QuadKeyRepository

class GetVersionUseCase @Inject constructor(
        private val quadKeyRepository: QuadKeyRepository,
        private val cityLocalRepository: CityLocalRepository
) {

    fun getVersion(): String {
        // Достаём текущий Город
        val city = cityLocalRepository.getAuthorizedCity()
        // Получаем версию
        val version = quadKeyRepository.getVersion()
        // Получаем код версии
        val versionCode = quadKeyRepository.getVersionCode()
        // The city id's hashCode, not the id itself, forms the last part.
        val hash = city.cityId.hashCode()
        return "$versionCode.$version.${abs(hash)}"
    }
}
