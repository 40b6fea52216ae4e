package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityRepository
import unnamed.UseCase

/**
 * Stores the version of the city config that is now in use, so the next start compares the
 * remote version against it.
 */
class SaveVersionLocalUseCase @Inject constructor(
    val versionRepository: CityRepository
) : UseCase() {

    fun saveVersionLocal() = versionRepository.saveVersionLocal()
}
