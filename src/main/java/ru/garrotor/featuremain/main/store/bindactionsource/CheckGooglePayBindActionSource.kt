/*
 * Registers a DataLoader for SearchAction2.checkGooglePay whose work is UseCaseLambda wrapping
 * UpdateGooglePayStatusUseCase, with results dispatched through DispatchLambda2.checkGooglePay.
 */
package ru.garrotor.featuremain.main.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.gpay.UpdateGooglePayStatusUseCase

import unnamed.DataLoader
import unnamed.DispatchLambda2
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class CheckGooglePayBindActionSource @Inject constructor(
    updateGooglePayStatusUseCase: UpdateGooglePayStatusUseCase
) : DataLoader(
    SearchAction2.checkGooglePay,
    UseCaseLambda(updateGooglePayStatusUseCase, 5),
    DispatchLambda2.checkGooglePay
)
