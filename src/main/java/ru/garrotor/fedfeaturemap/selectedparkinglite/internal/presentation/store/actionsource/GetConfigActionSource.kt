/*
 * Feeds the store one GetConfigAction per item from GetConfigUseCase.getConfig(), unwrapping an
 * OptionalValue to its value first and otherwise casting the item itself to Config.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.config.GetConfigUseCase

import unnamed.GetConfigAction
import unnamed.OptionalValue
import unnamed.ResultSource

internal class GetConfigActionSource @Inject constructor(
    getConfigUseCase: GetConfigUseCase,
) : ResultSource(
    dataStream = {
        getConfigUseCase.getConfig()
    },
    // The stored config comes as an OptionalValue, the server's as a Config.
    action = { config: Any? -> GetConfigAction(((config as? OptionalValue<*>)?.value ?: config) as Config) },
)
