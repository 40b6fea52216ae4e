/*
 * Pairs the GET_ABONEMENTS action filter with an AbonementsQuery over GetAbonementsUseCase, built
 * with 0, and with the GET_ABONEMENTS result mapper; ScrollBindActionSource reuses the query type
 * with 1.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AbonementsQuery
import unnamed.ActionFilter
import unnamed.BindActionSource
import unnamed.GetAbonementsUseCase
import unnamed.ResultMapper

internal class GetAbonementsBindActionSource @Inject constructor(
    getAbonementsUseCase: GetAbonementsUseCase
) : BindActionSource(
    ActionFilter.GET_ABONEMENTS,
    AbonementsQuery(getAbonementsUseCase, 0),
    ResultMapper.GET_ABONEMENTS
)
