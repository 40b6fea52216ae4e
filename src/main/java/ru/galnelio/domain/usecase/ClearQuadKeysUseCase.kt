/*
 * A plain holder of an injected QuadKeyRepository, not extending UseCase.
 */
package ru.galnelio.domain.usecase

import javax.inject.Inject
import unnamed.QuadKeyRepository

class ClearQuadKeysUseCase @Inject constructor(
    val quadKeyRepository: QuadKeyRepository
)
