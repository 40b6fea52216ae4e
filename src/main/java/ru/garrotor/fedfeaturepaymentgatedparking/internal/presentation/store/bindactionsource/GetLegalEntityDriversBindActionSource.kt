/*
 * Unlike the plain action sources, this one is bound to an action key: LEGAL_ENTITY_DRIVERS
 * selects it, a handler built on the drivers-by-ids use case is passed in, and
 * GET_LEGAL_ENTITY_DRIVERS maps the output.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import unnamed.ActionKeys
import unnamed.BindActionSource
import unnamed.LegalEntityDriversActionHandler
import unnamed.PayOutputMapperF

internal class GetLegalEntityDriversBindActionSource @Inject constructor(
    legalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase
) : BindActionSource(
    ActionKeys.LEGAL_ENTITY_DRIVERS,
    // the number selects the variant of the shared handler
    LegalEntityDriversActionHandler(legalEntityDriversByIdsLocalUseCase, 0),
    PayOutputMapperF.GET_LEGAL_ENTITY_DRIVERS
)
