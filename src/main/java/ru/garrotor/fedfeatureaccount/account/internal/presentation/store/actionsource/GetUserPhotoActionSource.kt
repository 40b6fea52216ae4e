/*
 * Turns the user-photo use case into an action source through MultiActionLambda2, and maps its
 * errors with ResultMapper5.ERROR_MAPPER_29.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import unnamed.MultiActionLambda2
import unnamed.ResultMapper5
import unnamed.ResultSource2

class GetUserPhotoActionSource @Inject constructor(
        getUserPhotoUseCase: GetUserPhotoUseCase,
) : ResultSource2(
        source = MultiActionLambda2(getUserPhotoUseCase, 17),
        errorMapper = ResultMapper5.ERROR_MAPPER_29
)
