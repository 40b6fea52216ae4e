/*
 * Bind action source that gives DataLoader EXIT_FEEDBACK_FILTER, a FeedbackOutputHandler over the
 * injected feedback output, and EXIT_FEEDBACK_MAPPER as its error mapper.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilter2
import unnamed.DataLoader
import unnamed.FeedbackOutput
import unnamed.FeedbackOutputHandler
import unnamed.ResponseMapper

internal class ExitFeedbackBindActionSource @Inject constructor(
    feedbackOutput: FeedbackOutput,
) : DataLoader(filter = ActionFilter2.EXIT_FEEDBACK_FILTER,
    handler = FeedbackOutputHandler(feedbackOutput, 0),
    errorMapper = ResponseMapper.EXIT_FEEDBACK_MAPPER)
