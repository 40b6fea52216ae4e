/*
 * Builds the account loader for the menu store. DataLoader receives accountEffectFactory, an
 * EffectDispatcher built from the two injected local use cases, and accountResultMapper, all fixed
 * at construction.
 */
package ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.ReservationEffectLambda
import unnamed.ResultMapperLambda4

/**
 * The dispatcher takes getAccountLocalUseCase before getLegalEntityDriversByIdsLocalUseCase, in
 * constructor order, followed by the constant 9. The arguments are positional, so keep this order
 * if either side changes.
 */
internal class GetAccountBindActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase
) : DataLoader(
    ReservationEffectLambda.accountEffectFactory,
    EffectDispatcher(getAccountLocalUseCase, getLegalEntityDriversByIdsLocalUseCase, 9),
    ResultMapperLambda4.accountResultMapper
)
