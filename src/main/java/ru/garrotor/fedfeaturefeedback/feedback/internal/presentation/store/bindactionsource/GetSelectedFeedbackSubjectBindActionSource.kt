/*
 * Bind action source built around the injected default feedback subject. A UseCaseLambda wraps
 * that subject as the handler, and DataLoader receives it alongside
 * GET_SELECTED_FEEDBACK_SUBJECT_FILTER and GET_SELECTED_FEEDBACK_SUBJECT_MAPPER.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import unnamed.ActionFilter2
import unnamed.DataLoader
import unnamed.ResponseMapper
import unnamed.UseCaseLambda

internal class GetSelectedFeedbackSubjectBindActionSource @Inject constructor(
    defaultFeedbackSubject: FeedbackSubject
) : DataLoader(
    filter = ActionFilter2.GET_SELECTED_FEEDBACK_SUBJECT_FILTER,
    handler = UseCaseLambda(defaultFeedbackSubject, 24),
    errorMapper = ResponseMapper.GET_SELECTED_FEEDBACK_SUBJECT_MAPPER
)
