package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityRepository
import unnamed.UseCase

/**
 * The id of the city that was authorized last, kept after sign-out to preselect it in the city
 * list.
 */
class GetLastAuthorizedCityIdUseCase @Inject constructor(
    val repository: CityRepository
) : UseCase() {

    fun getLastAuthorizedCityId(): String? = repository.getLastAuthorizedCityId()
}
