/*
 * Side effect that puts the send-message use case and the resource manager into a
 * MultiEffectLambda handler. QueryEffectStore receives that handler along with
 * SEND_FEEDBACK_MESSAGE_FILTER, and errors go through SEND_FEEDBACK_MESSAGE_MAPPER.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.SendFeedbackMessageUseCase
import unnamed.ActionFilter2
import unnamed.MultiEffectLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.ResponseMapper

internal class SendFeedbackMessageSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    sendFeedbackMessageUseCase: SendFeedbackMessageUseCase,
) : QueryEffectStore(
    filter = ActionFilter2.SEND_FEEDBACK_MESSAGE_FILTER,
    handler = MultiEffectLambda(resourceManager, sendFeedbackMessageUseCase, 14),
    errorMapper = ResponseMapper.SEND_FEEDBACK_MESSAGE_MAPPER,
)
