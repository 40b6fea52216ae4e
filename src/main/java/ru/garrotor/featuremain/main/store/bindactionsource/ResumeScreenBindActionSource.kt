/*
 * Pairs SearchAction2.resumeScreen with DispatchLambda2.resumeScreen in a DataLoader. Its work is
 * an ActionEffectLambda3 over four injected use cases, one of which is SyncOnForegroundUseCase
 * from this module's domain package.
 */
package ru.garrotor.featuremain.main.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.featuremain.main.domain.SyncOnForegroundUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.lifecycle.IsFirstForegroundEventUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase

import unnamed.ActionEffectLambda3
import unnamed.DataLoader
import unnamed.DispatchLambda2
import unnamed.SearchAction2

/**
 * ActionEffectLambda3 takes its integer first and getAuthorizedCityUseCase before the two
 * lifecycle use cases, unlike the constructor's parameter order, so reorder arguments only against
 * the call.
 */
class ResumeScreenBindActionSource @Inject constructor(
    isRestoredFromBackgroundUseCase: IsRestoredFromBackgroundUseCase,
    isFirstForegroundEventUseCase: IsFirstForegroundEventUseCase,
    syncOnForegroundUseCase: SyncOnForegroundUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    SearchAction2.resumeScreen,
    ActionEffectLambda3(
        0,
        getAuthorizedCityUseCase,
        isRestoredFromBackgroundUseCase,
        isFirstForegroundEventUseCase,
        syncOnForegroundUseCase
    ),
    DispatchLambda2.resumeScreen
)
