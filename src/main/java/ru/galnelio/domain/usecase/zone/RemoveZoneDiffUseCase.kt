/*
 * Injectable UseCase subclass that exposes its ZoneRepository as a public property.
 */
package ru.galnelio.domain.usecase.zone

import javax.inject.Inject
import unnamed.UseCase
import unnamed.ZoneRepository

class RemoveZoneDiffUseCase @Inject constructor(
        val zoneRepository: ZoneRepository
) : UseCase()
