/*
 * Builds a QueryEffectStore with actionFilter26 as its filter and MappingLambda.ignoreErrorB as
 * its error mapper. Its epic query is a ReservationPaymentStateFunction. That function receives
 * the resource manager, currency resolver, payment section factory, plate number formatter and
 * authorized-city use case.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.CurrencyResolver
import unnamed.FixParkingEpicFunction
import unnamed.MappingLambda
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ReservationPaymentStateFunction
import unnamed.ResourceManager

/**
 * Unlike the other epic queries built by constructor calls in this package, this one gets no
 * trailing integer, only the five collaborators in constructor order.
 */
class CreateListAdapterSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    reservationPaymentSectionFactory: ReservationPaymentSectionFactory,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter26,
    epicQuery = ReservationPaymentStateFunction(
        resourceManager,
        currencyProvider,
        reservationPaymentSectionFactory,
        vrpFormatter,
        getAuthorizedCityUseCase
    ),
    errorMapper = MappingLambda.ignoreErrorB
)
