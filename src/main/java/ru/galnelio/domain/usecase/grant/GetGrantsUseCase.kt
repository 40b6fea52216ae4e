/*
 * Injects a GrantPaginator and exposes it as a public property.
 */
package ru.galnelio.domain.usecase.grant

import javax.inject.Inject
import unnamed.GrantPaginator
import unnamed.UseCase

/**
 * Retrieve grants
 */
class GetGrantsUseCase
@Inject constructor(val grantPaginator: GrantPaginator) : UseCase() {
}
