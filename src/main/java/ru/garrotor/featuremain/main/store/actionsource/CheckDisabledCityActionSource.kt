/*
 * Wires a result source for DispatchLambda2.checkDisabledCity whose work is built by
 * ScreenDataSupplier from the city lookup, both sign-out use cases, map clearing and the output
 * scope.
 */
package ru.garrotor.featuremain.main.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.ClearMapObjectsUseCase
import ru.galnelio.domain.usecase.account.FedSignOutUseCase
import ru.galnelio.domain.usecase.account.LogoutUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.ActionContextScope
import unnamed.DispatchLambda2
import unnamed.ResultSource2
import unnamed.ScreenDataSupplier

/**
 * ScreenDataSupplier receives logoutUseCase before clearMapObjectsUseCase, which is not the
 * constructor's parameter order, so match its argument order when adding or moving dependencies.
 */
class CheckDisabledCityActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
    fedSignOutUseCase: FedSignOutUseCase,
    clearMapObjectsUseCase: ClearMapObjectsUseCase,
    logoutUseCase: LogoutUseCase,
    output: ActionContextScope
) : ResultSource2(
    ScreenDataSupplier(
        getActualCityUseCase,
        fedSignOutUseCase,
        logoutUseCase,
        clearMapObjectsUseCase,
        output,
        0
    ),
    DispatchLambda2.checkDisabledCity
)
