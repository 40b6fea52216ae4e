/*
 * Hands a DataLoader the ON_CLICK_EMAIL_SPECIFY filter and effect kind, with the same
 * ActionEffectFactory2 class over the profile output, here given the constant 1.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionEffectFactory2
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind
import unnamed.ProfileOutput

internal class OnClickEmailSpecifyBindActionSource @Inject constructor(
    profileOutput: ProfileOutput
) : DataLoader(
    ActionFilter.ON_CLICK_EMAIL_SPECIFY,
    ActionEffectFactory2(profileOutput, 1),
    EffectKind.ON_CLICK_EMAIL_SPECIFY
)
