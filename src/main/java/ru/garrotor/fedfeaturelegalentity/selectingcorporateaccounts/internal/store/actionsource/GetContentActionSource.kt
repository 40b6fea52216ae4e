/*
 * Loads content for the corporate-accounts screen from a LegalEntityDriversProvider built on the
 * local account and legal-entity-drivers use cases with argument 0, paired with the
 * firstErrorState mapping. The organisation screen's source passes 1 and secondErrorState instead.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionsource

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
    LegalEntityDriversProvider(getAccountLocalUseCase, getLegalEntityDriversByIdsLocalUseCase, 0),
    MappingFunction3.firstErrorState,
)
