/*
 * A UseCase that only holds an injected GetConfigLocalUseCase and defines no methods.
 */
package ru.galnelio.domain.gpay

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.UseCase

class GetGooglePayConfigurationUseCase @Inject constructor(
    val getConfigLocalUseCase: GetConfigLocalUseCase
): UseCase()
