/*
 * Hands a DataLoader the ON_CLICK_EMAIL filter and effect kind with a MultiEffectLambda. Unlike
 * the other click sources, it also gets the current-account use case next to the profile output.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountMeUseCase

import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind
import unnamed.MultiEffectLambda
import unnamed.ProfileOutput

internal class OnClickEmailBindActionSource @Inject constructor(
    profileOutput: ProfileOutput,
    getAccountMeUseCase: GetAccountMeUseCase
) : DataLoader(
    ActionFilter.ON_CLICK_EMAIL,
    MultiEffectLambda(getAccountMeUseCase, profileOutput, 10),
    EffectKind.ON_CLICK_EMAIL
)
