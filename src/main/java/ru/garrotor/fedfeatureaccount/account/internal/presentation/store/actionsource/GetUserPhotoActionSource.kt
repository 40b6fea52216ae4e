package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import unnamed.ResultMapper5
import unnamed.ResultSource2

/**
 * Loads the user photo as a result and maps failures with error mapper 29.
 */
class GetUserPhotoActionSource @Inject constructor(
        getUserPhotoUseCase: GetUserPhotoUseCase,
) : ResultSource2(
        source = { getUserPhotoUseCase.invokeWithResult() },
        errorMapper = ResultMapper5.ERROR_MAPPER_29
)
