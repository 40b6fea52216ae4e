package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase
import unnamed.ActionEffectLambda2
import unnamed.CostParamsBuilt
import unnamed.CostReceived
import unnamed.DataLoader
import unnamed.BaseErrorEvent
import unnamed.ResourceManager
import unnamed.TicketScope

/**
 * Reacts only to CostParamsBuilt, so the cost is fetched only after BuildParamsForCostSideEffect
 * has built the parameters from the state. The effect answers the store itself; a failure goes
 * back to the store as CostReceived.
 */
class GetCostBindActionSource @Inject constructor(
    getGatedParkingCostUseCase: GetGatedParkingCostUseCase,
    getCostComParkingUseCase: GetCostComParkingUseCase,
    output: TicketScope,
    resourceManager: ResourceManager,
    analyticsComPaymentConfirmEnterTicketUseCase: AnalyticsComPaymentConfirmEnterTicketUseCase
) : DataLoader(
    actionFilter = { action: Any? -> action is CostParamsBuilt },
    dataWrapper = ActionEffectLambda2(
        getGatedParkingCostUseCase,
        getCostComParkingUseCase,
        output,
        resourceManager,
        analyticsComPaymentConfirmEnterTicketUseCase,
        10
    ),
    mapper = { items: Any? -> CostReceived(items as Throwable) }
)
