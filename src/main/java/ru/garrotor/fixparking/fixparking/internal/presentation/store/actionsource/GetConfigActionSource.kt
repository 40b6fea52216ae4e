/*
 * Streams the local config from GetConfigLocalUseCase, ignoring the factory arguments. The
 * errorToAction mapper wraps an OptionalValue's Config in SetConfigAction; an empty OptionalValue,
 * a non-Config value or anything else gives null.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ResultSource2
import ru.galnelio.domain.entity.config.Config
import unnamed.SetConfigAction
import unnamed.OptionalValue

internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : ResultSource2(
    dataStreamFactory = { _: Any?, _: Any?, _: Any? ->
        getConfigLocalUseCase()
    },
    errorToAction = { it: Any? ->
        ((it as? OptionalValue<*>)?.value as? Config)?.let(::SetConfigAction)
    },
)
