/*
 * Action source for the grant-pay store that builds a WidgetUpdateTask from the grant id and the
 * grant, vehicle and account use cases, and maps its output with
 * GrantPayActionMappers.GRANT_AND_VEHICLE.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase

import unnamed.ActionSource
import unnamed.GrantPayActionMappers
import unnamed.WidgetUpdateTask

/**
 * grantId is taken from the binding named GrantId, so the graph must supply an Int under exactly
 * that qualifier.
 */
class InitGrantAndVehicleActionSource @Inject constructor(
    @Named("GrantId") grantId: Int,
    getGrantByIdUseCase: GetGrantByIdUseCase,
    getVehicleByVrpLocalUseCase: GetVehicleByVrpLocalUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
) : ActionSource(
    WidgetUpdateTask(grantId, getGrantByIdUseCase, getVehicleByVrpLocalUseCase, getAccountLocalUseCase),
    GrantPayActionMappers.GRANT_AND_VEHICLE
)
