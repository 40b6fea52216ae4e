package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase
import unnamed.ActionSource
import unnamed.PayOutputRepository

/**
 * Every pay result starts a fresh grants request through flatMap, and each grants emission pairs
 * with that pay result. Loading states are dropped. Error, queued and refunded results pass at
 * once, and a success waits for a Success grants result, so the vehicle data is present on
 * success. Any grants result other than Success gives null vrp, id and version.
 */
internal class PayAbonementResultActionSource @Inject constructor(
    getGrantsUseCase: GetGrantsUseCase,
    payOutputRepository: PayOutputRepository
) : ActionSource(
    actionObservable = {
        payOutputRepository.getAsObservable().flatMap { resultPay ->
            getGrantsUseCase().asObservable().map { settingGrants -> Pair(resultPay, settingGrants) }
        }
            .filter { (_, grantsApiResult) -> grantsApiResult !is ResultSatuApi.Loading }
            .filter { (payResult, grantsApiResult) ->
                payResult.isError()
                        || payResult.isQueued()
                        || payResult.isRefunded()
                        || (payResult.isSuccess() && (grantsApiResult is ResultSatuApi.Success<Grants>))
            }
    },
    actionMapper = { payResultAndGrantsApiResult ->
        val (payResult, grantsApiResult) = payResultAndGrantsApiResult

        val vehicle = when (grantsApiResult) {
            is ResultSatuApi.Error -> null
            is ResultSatuApi.Success -> grantsApiResult.output.vehicle
            else -> null
        }
        PayAbonementActionResultReceived(
            vrp = vehicle?.vrp,
            grantToVehicleId = vehicle?.id,
            abonementVersion = vehicle?.grantStatusVersionId,
            result = payResult,
        )
    }
)
