/*
 * Injects the grant repository as a public property and adds no other members.
 */
package ru.galnelio.domain.usecase.grant

import javax.inject.Inject
import unnamed.GrantRepository
import unnamed.UseCase

/**
 * Get last list grants
 */
class GetGrantsLocalUseCase
@Inject constructor(val grantRepository: GrantRepository) : UseCase() {
}
