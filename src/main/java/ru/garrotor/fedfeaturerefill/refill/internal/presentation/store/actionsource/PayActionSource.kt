package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.ErrorAction
import unnamed.PayOutputRepository
import unnamed.PayOutputResult
import unnamed.RefillSubheaderAction
import unnamed.ResultSource2

/**
 * The results of the refill's payment, as the payment flow reports them to the screen that started
 * it ([PayOutputRepository]); a payment that went through ([PayOutputResult.SUCCESSFUL]) becomes the
 * refill's success step ([RefillSubheaderAction], paid: the balance holds it), the others pass to the refill store as
 * they are, an error of the stream becomes its [ErrorAction].
 */
class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository
) : ResultSource2(
    { payOutputRepository.getAsObservable() },
    { item: Any? ->
        when (item) {
            is Throwable -> ErrorAction(item)
            PayOutputResult.SUCCESSFUL -> RefillSubheaderAction(true)
            else -> item
        }
    }
)
