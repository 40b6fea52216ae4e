/*
 * Uses the same wiring as the account source, but with the config use case, the config stream
 * factory and the GET_CONFIG mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionSource
import unnamed.ConfigStreamFactory
import unnamed.PayOutputMapperF

/**
 * The injector supplies the use case, which is the only dependency needed to construct this
 * source.
 */
internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ActionSource(
    // the number selects the variant of the shared factory
    ConfigStreamFactory(getConfigLocalUseCase, 5),
    PayOutputMapperF.GET_CONFIG
)
