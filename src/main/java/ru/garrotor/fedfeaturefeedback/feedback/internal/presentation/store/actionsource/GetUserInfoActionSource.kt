/*
 * Action source that pairs a DispatchLambda with GET_USER_INFO_MAPPER and hands both to
 * ResultSource2. The DispatchLambda is built from the attached-info use case, the resource manager
 * and the install info, and all three arrive through constructor injection.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.GetFeedbackAttachedInfoUseCase
import unnamed.DispatchLambda
import unnamed.InstallInfo
import unnamed.ResourceManager
import unnamed.ResponseMapper
import unnamed.ResultSource2

internal class GetUserInfoActionSource @Inject constructor(
    getFeedbackAttachedInfoUseCase: GetFeedbackAttachedInfoUseCase,
    resourceManager: ResourceManager,
    installInfo: InstallInfo,
) : ResultSource2(
    DispatchLambda(getFeedbackAttachedInfoUseCase, resourceManager, installInfo, 4),
    ResponseMapper.GET_USER_INFO_MAPPER,
)
