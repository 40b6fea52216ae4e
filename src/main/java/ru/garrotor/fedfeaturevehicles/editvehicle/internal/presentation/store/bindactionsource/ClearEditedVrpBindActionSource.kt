/*
 * Builds a bind action source that, for actions accepted by clearEditedVrpMatcher, runs an
 * EditedVrpProducer over SaveEditedVrpUseCase.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.editvrp.SaveEditedVrpUseCase

import unnamed.ActionMatcherLambda
import unnamed.BindActionSource
import unnamed.EditedVrpProducer
import unnamed.ParkingResultMapper

/**
 * Differs from SaveEditedVrpBindActionSource only in its matcher, the integer passed to the
 * producer and its unit error mapper.
 */
internal class ClearEditedVrpBindActionSource @Inject constructor(
    saveEditedVrpUseCase: SaveEditedVrpUseCase
) : BindActionSource(
    ActionMatcherLambda.clearEditedVrpMatcher,
    EditedVrpProducer(saveEditedVrpUseCase, 0),
    ParkingResultMapper.unitErrorMapper
)
