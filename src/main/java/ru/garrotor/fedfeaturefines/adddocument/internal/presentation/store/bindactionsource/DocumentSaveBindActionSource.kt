/*
 * Wires document saving into the store. Actions that pass documentSaveFilter run a lambda built
 * over the add-document and fines-sync use cases, and documentSaveMapper maps the results.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import unnamed.ActionFilters
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.ResultMappers

/**
 * Both use cases arrive by injection, and the constructor only forwards them into the shared
 * lambda.
 */
class DocumentSaveBindActionSource @Inject constructor(
    addUserDocumentUseCase: AddUserDocumentUseCase,
    syncFinesUseCase: SyncFinesUseCase
) : DataLoader(
    ActionFilters.documentSaveFilter,
    // The last argument selects the shared lambda's body
    MultiEffectLambda(addUserDocumentUseCase, syncFinesUseCase, 15),
    ResultMappers.documentSaveMapper
)
