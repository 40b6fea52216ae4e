/*
 * Streams the locally stored account from GetAccountLocalUseCase, ignoring all three factory
 * arguments. The errorToAction mapper yields FixParkingAccountLoaded only for an OptionalValue
 * holding an Account; an empty OptionalValue or any other value gives null.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.ResultSource2
import ru.galnelio.domain.entity.account.Account
import unnamed.FixParkingAccountLoaded
import unnamed.OptionalValue

internal class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
) : ResultSource2(
    dataStreamFactory = { _: Any?, _: Any?, _: Any? ->
        getAccountLocalUseCase.buildUseCaseObservable()
    },
    errorToAction = { it: Any? ->
        ((it as? OptionalValue<*>)?.value as? Account)?.let(::FixParkingAccountLoaded)
    }
)
