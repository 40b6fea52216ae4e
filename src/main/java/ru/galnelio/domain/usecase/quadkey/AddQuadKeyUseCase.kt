/*
 * Holds an injected quad key repository as a public property.
 */
package ru.galnelio.domain.usecase.quadkey

import javax.inject.Inject
import unnamed.QuadKeyRepository

class AddQuadKeyUseCase @Inject constructor(
        val quadKeyRepository: QuadKeyRepository
) {
}
