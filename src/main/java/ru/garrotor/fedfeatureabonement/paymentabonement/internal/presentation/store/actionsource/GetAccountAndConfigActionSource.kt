package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import unnamed.ObservableFactoryLambda
import unnamed.ActionSource

/**
 * The account and the config as actions (ObservableFactoryLambda 4): each stream's items mapped to
 * their actions and combined (ServiceAdapter 19) on the main thread; combineLatest emits only
 * after both streams have emitted once, then on every later change of either.
 */
internal class GetAccountAndConfigActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase,
    getConfigUseCase: GetConfigUseCase
) : ActionSource(
    actionObservable = ObservableFactoryLambda(getAccountMeUseCase, getConfigUseCase, 4)
)
