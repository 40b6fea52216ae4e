/*
 * Hands a QueryEffectStore the UPDATE_UI filter and effect kind with a MultiEffectLambda over the
 * authorized-city use case and ProfileUiCreator, whose createItems needs both a screen state and a
 * City to build rows.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileUiCreator
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.ActionFilter
import unnamed.EffectKind
import unnamed.MultiEffectLambda
import unnamed.QueryEffectStore

internal class UpdateUiSideEffect @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    profileUiCreator: ProfileUiCreator
) : QueryEffectStore(
    ActionFilter.UPDATE_UI,
    MultiEffectLambda(getAuthorizedCityUseCase, profileUiCreator, 11),
    EffectKind.UPDATE_UI
)
