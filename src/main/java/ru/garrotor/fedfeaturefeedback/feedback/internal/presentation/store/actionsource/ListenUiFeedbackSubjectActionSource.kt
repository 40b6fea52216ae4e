/*
 * Action source that wraps the feedback subject action repository in a ListenWebViewAction and
 * hands it to ResultSource2 together with LISTEN_UI_FEEDBACK_SUBJECT_MAPPER.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.FeedbackSubjectActionRepository
import unnamed.ListenWebViewAction
import unnamed.ResponseMapper
import unnamed.ResultSource2

internal class ListenUiFeedbackSubjectActionSource @Inject constructor(
    feedbackSubjectActionRepository: FeedbackSubjectActionRepository,
) : ResultSource2(
    ListenWebViewAction(feedbackSubjectActionRepository, 19),
    ResponseMapper.LISTEN_UI_FEEDBACK_SUBJECT_MAPPER,
)
