/*
 * Bind action source shaped like the exit source, using a FeedbackOutputHandler over the feedback
 * output. It has its own OPEN_FEEDBACK_SUBJECT_FILTER and OPEN_FEEDBACK_SUBJECT_MAPPER and passes
 * a different integer argument to the handler.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilter2
import unnamed.DataLoader
import unnamed.FeedbackOutput
import unnamed.FeedbackOutputHandler
import unnamed.ResponseMapper

internal class OpenFeedbackSubjectBindActionSource @Inject constructor(
    feedbackOutput: FeedbackOutput
) : DataLoader(filter = ActionFilter2.OPEN_FEEDBACK_SUBJECT_FILTER,
    handler = FeedbackOutputHandler(feedbackOutput, 1),
    errorMapper = ResponseMapper.OPEN_FEEDBACK_SUBJECT_MAPPER)
