package ru.galnelio.domain.usecase.quadkey

import javax.inject.Inject
import unnamed.QuadKeyRepository

/**
 * Reads the version code of the map data from the quad key repository.
 */
class GetVersionCodeUseCase @Inject constructor(
        private val quadKeyRepository: QuadKeyRepository
) {

    /** The version code of the map data on the device ("code.serverTime"). */
    fun getVersionCode(): String = quadKeyRepository.getVersionCode()
}
