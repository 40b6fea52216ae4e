/*
 * Builds the user-photo loader by passing userPhotoEffectFactory, a MultiActionLambda2 over the
 * injected GetUserPhotoUseCase with the constant 17, and userPhotoResultMapper to DataLoader.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import unnamed.DataLoader
import unnamed.MultiActionLambda2
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

internal class GetUserPhotoActionSource @Inject constructor(
    getUserPhotoUseCase: GetUserPhotoUseCase
) : DataLoader(
    ReservationEffectLambda.userPhotoEffectFactory,
    MultiActionLambda2(getUserPhotoUseCase, 17),
    ResultMapperLambda4.userPhotoResultMapper
)
