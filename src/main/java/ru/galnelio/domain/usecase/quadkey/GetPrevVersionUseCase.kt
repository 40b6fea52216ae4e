/*
 * Takes a quad key repository and a city repository; neither is kept as a property.
 */
package ru.galnelio.domain.usecase.quadkey

import javax.inject.Inject
import unnamed.CityLocalRepository
import unnamed.QuadKeyRepository

class GetPrevVersionUseCase @Inject constructor(
        quadKeyRepository: QuadKeyRepository,
        cityLocalRepository: CityLocalRepository
) {
}
