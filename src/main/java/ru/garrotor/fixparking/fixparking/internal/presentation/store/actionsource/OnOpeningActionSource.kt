package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase
import unnamed.ResultSource2

/**
 * Marks fix parking as found out, then emits whether the authorized city allows parking.
 */
internal class OnOpeningActionSource @Inject constructor(
    setFoundOutFixParkingUseCase: SetFoundOutFixParkingUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource2(
    dataStreamFactory = { actionStream: Any?, _: Any?, _: Any? ->
        combineLatest(
            setFoundOutFixParkingUseCase(true),
            getAuthorizedCityUseCase(),
            { _, city: Any? ->
                city.canParking
            }
        )
    },
    errorToAction = { it: Any? ->
        it.takeUnless { it is Throwable }
    }
)
