package ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilter2
import unnamed.BindActionSource
import unnamed.FeedbackOutput
import unnamed.FeedbackOutputHandler
import unnamed.ResultMapper10

/**
 * OutputBindActionSource для выхода со страницы
 * @param feedbackOutput Output обратной связи
 */
internal class ExitFeedbackSubjectBindActionSource @Inject constructor(
    feedbackOutput: FeedbackOutput,
) : BindActionSource(
    ActionFilter2.exitFeedbackSubject,
    FeedbackOutputHandler(feedbackOutput, 2),
    ResultMapper10.exitFeedbackSubject,
)
