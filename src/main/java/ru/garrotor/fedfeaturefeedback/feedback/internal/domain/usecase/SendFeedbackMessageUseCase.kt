/*
 * Injectable UseCase subclass whose only dependency is the feedback repository.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase

import javax.inject.Inject
import unnamed.FeedbackRepository
import unnamed.UseCase

class SendFeedbackMessageUseCase @Inject constructor(
    val feedbackRepository: FeedbackRepository
) : UseCase()
