/*
 * Binds BenefitsActions.Back under BindType.BACK to a handler that ignores both of its arguments
 * and calls onBackPressed on the injected BenefitsOutput.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BenefitsActions
import unnamed.BenefitsOutput
import unnamed.BindActionsWithoutInputSource
import unnamed.BindType

internal class BackBindActionSource @Inject constructor(benefitsOutput: BenefitsOutput) : BindActionsWithoutInputSource(
    bindActions = BenefitsActions.Back,
    actions = { _: Any?, _: Any? ->
        benefitsOutput.onBackPressed()
    },
    bindType = BindType.BACK
)
