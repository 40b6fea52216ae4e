/*
 * A UseCase subclass that only holds the injected EvacuationRepository and adds no members.
 */
package ru.galnelio.domain.usecase.evacuation

import javax.inject.Inject
import unnamed.EvacuationRepository
import unnamed.UseCase

class SaveSelectedEvacuationCacheUseCase @Inject constructor(
    val evacuationRepository: EvacuationRepository
) : UseCase()
