package ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase

import unnamed.ActionSource
import unnamed.ObservableFactoryLambda
import unnamed.ResourceManager
import unnamed.ResponseMapper

/**
 * ActionSource для получения тем обратной связи
 * @param resourceManager Провайдер строковых констант
 * @param getFeedbackSubjectsUseCase UseCase получения тем обратной связи
 * @param selectedSubjectTitle Выбранная пользователем тема обратной связи
 */
internal class GetFeedbackSubjectsActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getFeedbackSubjectsUseCase: GetFeedbackSubjectsUseCase,
    @Named("selectedSubjectTitle") selectedSubjectTitle: String,
) : ActionSource(
    ObservableFactoryLambda(getFeedbackSubjectsUseCase, selectedSubjectTitle, 7),
    ResponseMapper.feedbackSubjects
)
