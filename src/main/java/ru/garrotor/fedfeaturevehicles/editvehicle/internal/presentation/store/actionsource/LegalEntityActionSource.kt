/*
 * Builds an action source from a LegalEntityProducer over the local account use case.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.ActionSource
import unnamed.LegalEntityProducer
import unnamed.ParkingResultMapper

/**
 * Results go through legalEntityResultMapper, not the unit error mapper that the other action
 * sources here use.
 */
internal class LegalEntityActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ActionSource(
    LegalEntityProducer(getAccountLocalUseCase, 4),
    ParkingResultMapper.legalEntityResultMapper
)
