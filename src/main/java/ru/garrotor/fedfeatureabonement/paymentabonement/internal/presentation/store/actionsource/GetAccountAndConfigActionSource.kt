package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import unnamed.PaymentAbonementAction
import unnamed.ActionSource

/**
 * combineLatest emits only after both streams have emitted once, then on every later change of
 * either; a non-Success result turns into null, so the action can carry a null account or null
 * system config.
 */
internal class GetAccountAndConfigActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase,
    getConfigUseCase: GetConfigUseCase
) : ActionSource(
    actionObservable = {
        Observable.combineLatest(
            getAccountMeUseCase().asObservable().map { resultSatuApi -> (resultSatuApi as? ResultSatuApi.Success)?.output },
            getConfigUseCase().asObservable().map { resultSatuApi -> resultSatuApi as? ResultSatuApi.Success },
        ) { resultAccount: AccountMe?, resultConfig: ResultSatuApi.Success<Config>? ->
            resultAccount to resultConfig
        }
    },
    actionMapper = { (resultAccount, resultConfig) ->
         PaymentAbonementAction.OnAccountAndConfigSystemUpdated(
            accountMe = resultAccount,
            configSystem = resultConfig?.output?.system
        )
    }
)
