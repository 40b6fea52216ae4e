/*
 * Maps each value from the local account observable to that account's vehicles whose vrp equals
 * the injected oldVrp or newVrp.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.entity.account.Account
import unnamed.OptionalValue
import unnamed.ResultSource2

/**
 * An empty OptionalValue, a null account or a null vehicle list each become an empty list instead
 * of an error. A value that is not an OptionalValue fails the cast and throws.
 */
internal class GetVehiclesActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    @Named(value = "oldVrp") oldVrp: String,
    @Named(value = "newVrp") newVrp: String
) : ResultSource2(
    { _: Any? ->
        getAccountLocalUseCase.buildUseCaseObservable().map { account ->
            ((account as OptionalValue<*>).value as Account?)?.vehicles.orEmpty().filter { it.vrp == oldVrp || it.vrp == newVrp }
        }
    },
    { error: Any? -> error }
)
