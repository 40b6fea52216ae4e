/*
 * Ties the successRestore query to successRestoreEffect through the successRestore mapper; it
 * needs no injected dependencies.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.ResultMapper3
import unnamed.RestorePasswordQueries

class SuccessRestoreSideEffect @Inject constructor(
) : QueryEffectStore(
    RestorePasswordQueries.successRestore,
    RestorePasswordQueries.successRestoreEffect,
    ResultMapper3.successRestore
)
