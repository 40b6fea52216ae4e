/*
 * Builds a bind action source that is gated by legalEntityByVrpMatcher and runs a
 * LegalEntityLoader over both legal-entity-by-vrp use cases.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpCacheUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpUseCase

import unnamed.ActionMatcherLambda
import unnamed.BindActionSource
import unnamed.LegalEntityLoader
import unnamed.ParkingResultMapper

/**
 * The cache use case is passed to LegalEntityLoader before the plain one, which is the reverse of
 * the constructor's parameter order, so keep this order if either signature changes.
 */
internal class CheckLegalEntityByVrpBindActionSource @Inject constructor(
    getLegalEntityByVrpUseCase: GetLegalEntityByVrpUseCase,
    getLegalEntityByVrpCacheUseCase: GetLegalEntityByVrpCacheUseCase
) : BindActionSource(
    ActionMatcherLambda.legalEntityByVrpMatcher,
    LegalEntityLoader(getLegalEntityByVrpCacheUseCase, getLegalEntityByVrpUseCase, 1),
    ParkingResultMapper.unitErrorMapper
)
