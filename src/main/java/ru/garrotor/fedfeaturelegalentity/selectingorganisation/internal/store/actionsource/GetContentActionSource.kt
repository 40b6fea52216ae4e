/*
 * Loads content for the organisation screen from a LegalEntityDriversProvider built on the local
 * account and legal-entity-drivers use cases with argument 1, paired with the secondErrorState
 * mapping. The corporate-accounts source uses 0 and firstErrorState.
 */
package ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import unnamed.LegalEntityDriversProvider
import unnamed.MappingFunction3
import unnamed.ResultSource2

internal class GetContentActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase,
) : ResultSource2(
    LegalEntityDriversProvider(getAccountLocalUseCase, getLegalEntityDriversByIdsLocalUseCase, 1),
    MappingFunction3.secondErrorState,
)
