/*
 * Bound to the ABONEMENT_COST key, it gets the abonement cost through AbonementCostBuilder over
 * GetAbonementCostUseCase. Each result reaches the store as
 * PaymentAbonementAction.OnAbonementCostReceived.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.abonement.GetAbonementCostUseCase
import unnamed.PaymentAbonementAction
import unnamed.AbonementCostBuilder
import unnamed.BindActionSource
import unnamed.PaymentAbonementFilters as Constants

/**
 * The cost use case is the only dependency, and it is passed on without being stored.
 */
internal class GetCostAbonementBindActionSource @Inject constructor(
    getAbonementCostUseCase: GetAbonementCostUseCase
) : BindActionSource(
    eventLiveDataUiModel = Constants.ABONEMENT_COST,
    effect = AbonementCostBuilder(
        getAbonementCostUseCase = getAbonementCostUseCase
    ),
    actionMapper = PaymentAbonementAction::OnAbonementCostReceived
)
