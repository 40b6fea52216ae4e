/*
 * A UseCase subclass that only exposes the injected GetConfigLocalUseCase as a public property.
 */
package ru.galnelio.domain.usecase.filter

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.UseCase

class GetBankCardBindProvidersUseCase @Inject constructor(
    val getConfigLocalUseCase: GetConfigLocalUseCase
) : UseCase()
