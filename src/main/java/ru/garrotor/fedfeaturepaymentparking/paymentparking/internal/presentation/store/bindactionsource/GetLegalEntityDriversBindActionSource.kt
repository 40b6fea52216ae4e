package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.LegalEntityDriversActionHandler
import unnamed.SwitchLambda

/**
 * Loads legal entity drivers by id from local storage for matching actions; the 2 picks the
 * handler branch.
 */
class GetLegalEntityDriversBindActionSource @Inject constructor(
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase
) : DataLoader(
    ActionFilterLambda.GET_LEGAL_ENTITY_DRIVERS_FILTER,
    LegalEntityDriversActionHandler(getLegalEntityDriversByIdsLocalUseCase, 2),
    SwitchLambda.GET_LEGAL_ENTITY_DRIVERS_MAPPER
)
