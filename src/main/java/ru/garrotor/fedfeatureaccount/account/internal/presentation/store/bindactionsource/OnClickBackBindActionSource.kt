/*
 * Hands a DataLoader the ON_CLICK_BACK filter and effect kind, with an ActionEffectFactory2 over
 * the profile output and the constant 0.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionEffectFactory2
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind
import unnamed.ProfileOutput

internal class OnClickBackBindActionSource @Inject constructor(
    profileOutput: ProfileOutput
) : DataLoader(
    ActionFilter.ON_CLICK_BACK,
    ActionEffectFactory2(profileOutput, 0),
    EffectKind.ON_CLICK_BACK
)
