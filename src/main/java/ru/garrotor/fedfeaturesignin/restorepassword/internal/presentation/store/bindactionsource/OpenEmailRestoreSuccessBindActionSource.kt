/*
 * Wires the openEmailRestoreSuccess query to a loader that acts through the injected RestoreRouter
 * and maps its result with the matching ResultMapper3 entry.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.InputEmailLambda
import unnamed.ResultMapper3
import unnamed.RestorePasswordQueries
import unnamed.RestoreRouter

class OpenEmailRestoreSuccessBindActionSource @Inject constructor(
    output: RestoreRouter
) : DataLoader(
    RestorePasswordQueries.openEmailRestoreSuccess,
    InputEmailLambda(output, 1),
    ResultMapper3.openEmailRestoreSuccess
)
