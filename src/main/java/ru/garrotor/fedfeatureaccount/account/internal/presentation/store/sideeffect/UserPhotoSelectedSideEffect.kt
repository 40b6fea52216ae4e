/*
 * Hands a QueryEffectStore the USER_PHOTO_SELECTED filter and effect kind with a UseCaseLambda
 * over the photo-update use case, the same lambda class the deactivating source uses.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.UpdateUserPhotoUseCase

import unnamed.ActionFilter
import unnamed.EffectKind
import unnamed.QueryEffectStore
import unnamed.UseCaseLambda

internal class UserPhotoSelectedSideEffect @Inject constructor(
    updateUserPhotoUseCase: UpdateUserPhotoUseCase
) : QueryEffectStore(
    ActionFilter.USER_PHOTO_SELECTED,
    UseCaseLambda(updateUserPhotoUseCase, 13),
    EffectKind.USER_PHOTO_SELECTED
)
