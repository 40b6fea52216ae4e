/*
 * Pairs the SCROLL action filter with the same AbonementsQuery type over GetAbonementsUseCase as
 * GetAbonementsBindActionSource, differing only in its second argument, 1, and uses the SCROLL
 * mapper.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AbonementsQuery
import unnamed.ActionFilter
import unnamed.BindActionSource
import unnamed.GetAbonementsUseCase
import unnamed.ResultMapper

internal class ScrollBindActionSource @Inject constructor(
    getAbonementsUseCase: GetAbonementsUseCase
) : BindActionSource(
    ActionFilter.SCROLL,
    AbonementsQuery(getAbonementsUseCase, 1),
    ResultMapper.SCROLL
)
