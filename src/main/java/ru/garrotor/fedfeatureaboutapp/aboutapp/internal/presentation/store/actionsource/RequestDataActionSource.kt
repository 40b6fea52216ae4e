package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.actionsource

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.AboutAppResult
import unnamed.ActionSource
import unnamed.coreErrorMapper

/**
 * Emits LoadingResult first, then an InitResult each time either the config or the authorized city
 * emits, once both have emitted at least once.
 */
internal class RequestDataActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
): ActionSource(
    actionFactory = {
        Observable.combineLatest(
            getConfigLocalUseCase(),
            getAuthorizedCityUseCase()
        ) { config, city ->
            AboutAppResult.InitResult(
                businessName = config.businessName,
                phone = config.phones.firstOrNull().orEmpty(),
                cityName = city.name
            ) as AboutAppResult
        }.startWithItem(AboutAppResult.LoadingResult)
    }, errorMapper = coreErrorMapper()
)
