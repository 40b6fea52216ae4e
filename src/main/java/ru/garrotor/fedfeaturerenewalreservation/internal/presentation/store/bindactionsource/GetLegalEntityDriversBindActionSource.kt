/*
 * Binds a DataLoader with three parts: actionFilter21 is its filter, a
 * LegalEntityDriversActionHandler over the local legal-entity drivers use case is its init step,
 * and ReactiveLambda.refreshErrorMapper maps errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import unnamed.DataLoader
import unnamed.FixParkingEpicFunction
import unnamed.LegalEntityDriversActionHandler
import unnamed.ReactiveLambda

class GetLegalEntityDriversBindActionSource @Inject constructor(
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase
) : DataLoader(
    filter = FixParkingEpicFunction.actionFilter21,
    init = LegalEntityDriversActionHandler(getLegalEntityDriversByIdsLocalUseCase, 1),
    errorMapper = ReactiveLambda.refreshErrorMapper
)
