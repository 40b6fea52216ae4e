/*
 * Binds the BACK filter and BACK action type to an EncodedPhotosEffectHandler over the fine output
 * through DataLoader; only constructor wiring lives here.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.EncodedPhotosEffectHandler
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.FineOutput
import unnamed.StateActionFilter2

internal class BackBindActionSource @Inject constructor(
    output: FineOutput,
) : DataLoader(
    StateActionFilter2.BACK,
    EncodedPhotosEffectHandler(output, 1),
    ActionTypes.BACK
)
