/*
 * Builds a bind action source that, for actions accepted by saveEditedVrpMatcher, runs an
 * EditedVrpProducer over SaveEditedVrpUseCase.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.editvrp.SaveEditedVrpUseCase

import unnamed.ActionMatcherLambda
import unnamed.BindActionSource
import unnamed.EditedVrpProducer
import unnamed.OutputBindings

/**
 * Its third argument is OutputBindings.savedVrp, whereas ClearEditedVrpBindActionSource uses the
 * unit error mapper there.
 */
internal class SaveEditedVrpBindActionSource @Inject constructor(
    saveEditedVrpUseCase: SaveEditedVrpUseCase
) : BindActionSource(
    ActionMatcherLambda.saveEditedVrpMatcher,
    EditedVrpProducer(saveEditedVrpUseCase, 1),
    OutputBindings.savedVrp
)
