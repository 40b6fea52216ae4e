package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase
import unnamed.CityPreference
import unnamed.NoAction
import unnamed.Observable
import unnamed.ResultSource2

/**
 * Marks fix parking as found out, then emits whether the authorized city is enabled.
 */
internal class OnOpeningActionSource @Inject constructor(
    setFoundOutFixParkingUseCase: SetFoundOutFixParkingUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource2(
    dataStreamFactory = { actionStream: Any?, _: Any?, _: Any? ->
        // The mark is kept per city: the setting is written for the authorized city, then whether
        // that city is enabled is emitted.
        val city = getAuthorizedCityUseCase()
        setFoundOutFixParkingUseCase.setFoundOutFixParking(CityPreference(city.cityId, true))
            .andThen(Observable.just(city.enabled))
    },
    // Whether the city is enabled is no action of the screen's: the store gets NoAction (a null would break the source).
    errorToAction = { _: Any? ->
        NoAction
    }
)
