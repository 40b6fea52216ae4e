package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.actionsource

import io.reactivex.Observable

import javax.inject.Inject

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.ActionSource
import unnamed.DataChangeAction
import unnamed.OptionalValue
import unnamed.ResetAction
import unnamed.coreErrorMapper

/**
 * Emits a reset first, then the screen's data (the operator of the authorized city, the support
 * phone of the config, the city's name) each time the local config emits.
 */
internal class RequestDataActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
): ActionSource(
    actionFactory = {
        (getConfigLocalUseCase.getConfigLocal() as Observable<Any>).map { config ->
            val city = getAuthorizedCityUseCase.getAuthorizedCity()
            DataChangeAction(
                cityName = city.cityTitle,
                phone = ((config as OptionalValue<*>).value as Config).contacts?.phone?.number.orEmpty(),
                businessName = city.businessName
            ) as Any
        }.startWith(ResetAction as Any)
    },
    // An error of the stream comes as its last item; it becomes the store's error event.
    actionMapper = { item: Any -> if (item is Throwable) coreErrorMapper()(item) else item }
)
