/*
 * Action source for the grant-pay store that wraps GetConfigLocalUseCase in a ConfigStreamFactory
 * and maps its output with GrantPayActionMappers.CONFIG.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.ActionSource
import unnamed.ConfigStreamFactory
import unnamed.GrantPayActionMappers

internal class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : ActionSource(
    ConfigStreamFactory(getConfigLocalUseCase, 0),
    GrantPayActionMappers.CONFIG
)
