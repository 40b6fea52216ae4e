/*
 * Connects back navigation to the store. Actions matched by onBackFilter run a lambda over the
 * injected AddDocumentOutput, and onBackMapper maps the results.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilters
import unnamed.AddDocumentOutput
import unnamed.DataLoader
import unnamed.ResultMappers
import unnamed.UseCaseLambda

class OnBackBindActionSource @Inject constructor(
    output: AddDocumentOutput
) : DataLoader(
    ActionFilters.onBackFilter,
    // The last argument selects the shared lambda's body
    UseCaseLambda(output, 26),
    ResultMappers.onBackMapper
)
