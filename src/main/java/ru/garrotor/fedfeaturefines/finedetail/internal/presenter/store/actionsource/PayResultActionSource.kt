/*
 * Turns the pay output repository into a ResultSource2 through PayOutputListSupplier, labelling
 * what it produces with the PAY_RESULT action type; nothing else happens here.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource

import javax.inject.Inject
import unnamed.ActionTypes
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.PayOutputListSupplier
import unnamed.PayOutputRepository
import unnamed.ResultSource2

internal class PayResultActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository
) : ResultSource2(
    PayOutputListSupplier(payOutputRepository, 1),
    ActionTypes.PAY_RESULT
)
