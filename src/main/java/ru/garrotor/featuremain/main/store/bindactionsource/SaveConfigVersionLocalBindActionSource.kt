/*
 * Binds SearchAction2.saveConfigVersionLocal to a DataLoader that wraps SaveVersionLocalUseCase in
 * UseCaseLambda and dispatches through DispatchLambda2.saveConfigVersionLocal. Only the key,
 * lambda and integer set it apart from CheckGooglePayBindActionSource.
 */
package ru.garrotor.featuremain.main.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase

import unnamed.DataLoader
import unnamed.DispatchLambda2
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class SaveConfigVersionLocalBindActionSource @Inject constructor(
    saveVersionLocalUseCase: SaveVersionLocalUseCase
) : DataLoader(
    SearchAction2.saveConfigVersionLocal,
    UseCaseLambda(saveVersionLocalUseCase, 6),
    DispatchLambda2.saveConfigVersionLocal
)
