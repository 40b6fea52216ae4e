/*
 * Declares an injectable bind action source for the documents store. It combines three parts: the
 * CHANGES_SAVE_ACTION_FILTER filter, an ActionEffectLambda4 effect and result mapper CASE_10. The
 * effect is built from the local and remote document-removal use cases, the fines sync use case
 * and the value 3.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentLocalUseCase
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentRemoteUseCase
import unnamed.ActionEffectLambda4
import unnamed.BindActionSource
import unnamed.ResultMapper10
import unnamed.StateActionFilter2

class ChangesSaveBindActionSource @Inject constructor(
    removeUserDocumentLocalUseCase: RemoveUserDocumentLocalUseCase,
    removeUserDocumentRemoteUseCase: RemoveUserDocumentRemoteUseCase,
    saveFinesUseCase: SyncFinesUseCase
) : BindActionSource(
    StateActionFilter2.CHANGES_SAVE_ACTION_FILTER,
    ActionEffectLambda4(removeUserDocumentLocalUseCase, removeUserDocumentRemoteUseCase, saveFinesUseCase, 3),
    ResultMapper10.CASE_10
)
