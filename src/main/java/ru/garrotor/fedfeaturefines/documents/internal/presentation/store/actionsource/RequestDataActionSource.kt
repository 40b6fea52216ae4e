/*
 * Declares an injectable action source that pairs a ListenWebViewAction, built from
 * GetUserDocumentsUseCase and the value 20, with result mapper CASE_8.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import unnamed.ActionSource
import unnamed.ListenWebViewAction
import unnamed.ResultMapper10

class RequestDataActionSource @Inject constructor(
    getUserDocumentsUseCase: GetUserDocumentsUseCase,
) : ActionSource(
    ListenWebViewAction(getUserDocumentsUseCase, 20),
    ResultMapper10.CASE_8,
)
