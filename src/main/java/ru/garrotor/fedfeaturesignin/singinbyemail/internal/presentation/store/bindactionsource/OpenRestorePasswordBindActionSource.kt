/*
 * Binds ActionTypes.openRestorePassword to a DataLoader that uses OutputActionLambda over the
 * session store, with 1 rather than 0 as in OutputActionHandler, and
 * ResultMapper3.openRestorePassword.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.OutputActionLambda
import unnamed.ResultMapper3
import unnamed.SessionStore

class OpenRestorePasswordBindActionSource @Inject constructor(
    output: SessionStore
) : DataLoader(
    ActionTypes.openRestorePassword,
    OutputActionLambda(output, 1),
    ResultMapper3.openRestorePassword
)
