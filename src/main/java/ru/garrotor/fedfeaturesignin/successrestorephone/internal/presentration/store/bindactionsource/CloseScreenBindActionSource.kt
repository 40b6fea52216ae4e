/*
 * Passes BindActionSource three lambdas: a matcher that accepts only
 * SuccessRestorePasswordPhoneAction.CloseScreen, one that hands the action to the injected
 * output's route, and one that does nothing.
 */
package ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionSource
import unnamed.Routable
import unnamed.SuccessRestorePasswordPhoneAction

internal class CloseScreenBindActionSource @Inject constructor(
    output: Routable
) : BindActionSource(
    { action: Any? -> action is SuccessRestorePasswordPhoneAction.CloseScreen },
    { action: Any? -> output.route(action) },
    { _: Any? -> }
)
