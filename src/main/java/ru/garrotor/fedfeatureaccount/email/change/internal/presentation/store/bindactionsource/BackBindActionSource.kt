/*
 * Registers the EMAIL_BACK data loader under the same-named source kind. Its effect factory
 * ignores both arguments and wraps the email change output in a TaggedCallback inside
 * ObservableCreate.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilter
import unnamed.ActionSourceKind
import unnamed.DataLoader
import unnamed.EmailChangeOutput
import unnamed.ObservableCreate
import unnamed.TaggedCallback

internal class BackBindActionSource @Inject constructor(
    emailChangeOutput: EmailChangeOutput
) : DataLoader(
    filter = ActionFilter.EMAIL_BACK,
    actionEffectFactory = { _: Any?, _: Any? ->
        ObservableCreate(TaggedCallback(emailChangeOutput, 28), 2)
    },
    sourceKind = ActionSourceKind.EMAIL_BACK
)
