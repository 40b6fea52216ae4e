/*
 * Binds BenefitsActions.OnClickPayOneGrant under BindType.ON_CLICK_PAY_GRANT to a handler that
 * discards both of its arguments and calls onPayClicked on the injected BenefitsOutput, so no
 * grant data reaches it.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BenefitsActions
import unnamed.BenefitsOutput
import unnamed.BindActionsWithoutInputSource
import unnamed.BindType

internal class OnClickPayGrantBindActionSource @Inject constructor(
    benefitsOutput: BenefitsOutput
) : BindActionsWithoutInputSource(
    bindActions = BenefitsActions.OnClickPayOneGrant,
    actions = { _: Any?, _: Any? ->
        benefitsOutput.onPayClicked()
    },
    bindType = BindType.ON_CLICK_PAY_GRANT
)
