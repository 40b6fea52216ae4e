/*
 * Wires close-screen handling into the store: a BindActionSource filters actions with the
 * close-screen matcher, runs an effect built around the injected RouterAware output, and maps
 * results with the close-screen default.
 */
package ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionEpic
import unnamed.ActionMatcherLambda
import unnamed.BindActionSource
import unnamed.DataLoaderDefaults
import unnamed.RouterAware
import unnamed.SuccessRestorePasswordEmailAction

class CloseScreenBindActionSource @Inject constructor(
    output: RouterAware
) : BindActionSource(
    filter = ActionMatcherLambda.closeScreenMatcher,
    effect = ActionEpic(output, 17),
    mapper = DataLoaderDefaults.closeScreenDefault
)
