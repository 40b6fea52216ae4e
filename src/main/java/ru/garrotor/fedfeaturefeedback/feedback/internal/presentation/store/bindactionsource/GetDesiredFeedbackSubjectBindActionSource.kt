/*
 * Bind action source for the desired subject. DataLoader gets GET_DESIRED_FEEDBACK_SUBJECT_FILTER,
 * a MultiEffectLambda that holds the nullable desired subject name and the subjects use case, and
 * GET_DESIRED_FEEDBACK_SUBJECT_MAPPER as its error mapper.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import unnamed.ActionFilter2
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.ResponseMapper

internal class GetDesiredFeedbackSubjectBindActionSource @Inject constructor(
    desiredSubjectName: String?,
    getFeedbackSubjectsUseCase: GetFeedbackSubjectsUseCase
) : DataLoader(
    filter = ActionFilter2.GET_DESIRED_FEEDBACK_SUBJECT_FILTER,
    handler = MultiEffectLambda(desiredSubjectName, getFeedbackSubjectsUseCase, 13),
    errorMapper = ResponseMapper.GET_DESIRED_FEEDBACK_SUBJECT_MAPPER
)
