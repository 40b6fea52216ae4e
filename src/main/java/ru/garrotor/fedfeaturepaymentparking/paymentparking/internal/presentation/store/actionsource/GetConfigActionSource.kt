/*
 * Declares a result source that combines a ConfigStreamFactory over the local config use case with
 * CONFIG_MAPPER inside ResultSource2.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.ConfigStreamFactory
import unnamed.ResultMapperLambda2
import unnamed.ResultSource2

/**
 * All behaviour comes from the superclass, and this class only fixes its constructor arguments for
 * injection.
 */
internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    ConfigStreamFactory(getConfigLocalUseCase, 6),
    ResultMapperLambda2.CONFIG_MAPPER
)
