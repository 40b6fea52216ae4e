/*
 * Gives the store an ActionSource that pairs a ConfigStreamFactory, built from the local config
 * use case and 4, with PayOutputMapperE.CONFIG.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.ActionSource
import unnamed.ConfigStreamFactory
import unnamed.PayOutputMapperE

class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ActionSource(ConfigStreamFactory(getConfigLocalUseCase, 4), PayOutputMapperE.CONFIG)
