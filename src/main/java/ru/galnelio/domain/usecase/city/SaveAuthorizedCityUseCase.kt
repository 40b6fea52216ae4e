package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.Completable
import unnamed.UseCase

/**
 * Saves the city the user signed in to, when a subscriber comes.
 */
class SaveAuthorizedCityUseCase @Inject constructor(
    val cityRepository: AuthorizedCity
) : UseCase() {

    fun saveCity(cityId: String): Completable = Completable.create { emitter ->
        cityRepository.saveAuthorizedCity(cityId)
        emitter.onComplete()
    }

    fun buildUseCaseCompletable(cityId: String): Completable = saveCity(cityId)
}
