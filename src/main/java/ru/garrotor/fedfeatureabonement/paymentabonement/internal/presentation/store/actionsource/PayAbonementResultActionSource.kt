package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase
import unnamed.ActionSource
import unnamed.ObservableFactoryLambda
import unnamed.PayOutputRepository

/**
 * Every pay result starts a fresh grants request (ObservableFactoryLambda 5: the pay output
 * switch-mapped to GrantsActionHandler 1), whose actions the store takes on the main thread.
 */
internal class PayAbonementResultActionSource @Inject constructor(
    getGrantsUseCase: GetGrantsUseCase,
    payOutputRepository: PayOutputRepository
) : ActionSource(
    actionObservable = ObservableFactoryLambda(payOutputRepository, getGrantsUseCase, 5)
)
