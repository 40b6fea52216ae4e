/*
 * Follows the same wiring as the back source, but with the CHANGE_PAY_METHOD filter and action
 * type around an EncodedPhotosEffectHandler over the fine output.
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

internal class ChangePayMethodBindActionSource @Inject constructor(
    output: FineOutput,
) : DataLoader(
    StateActionFilter2.CHANGE_PAY_METHOD,
    EncodedPhotosEffectHandler(output, 2),
    ActionTypes.CHANGE_PAY_METHOD
)
