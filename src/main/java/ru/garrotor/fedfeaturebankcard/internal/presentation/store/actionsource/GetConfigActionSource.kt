/*
 * Action source whose state comes from a ConfigStreamFactory built on the injected local config
 * use case, with ignoreErrorEmpty as its error and state mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionSource
import unnamed.ConfigStreamFactory
import unnamed.ignoreErrorEmpty

internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ActionSource(
    stateSupplier = ConfigStreamFactory(getConfigLocalUseCase, 1),
    errorAndStateMapper = ignoreErrorEmpty
)
