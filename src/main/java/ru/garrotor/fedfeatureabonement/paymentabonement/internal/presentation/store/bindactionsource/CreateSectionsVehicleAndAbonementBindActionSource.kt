package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionEffectLambda3
import unnamed.BindActionSource
import unnamed.PaymentAbonementFilters as Constants
import unnamed.CurrencyProvider
import unnamed.ResourceManager
import unnamed.VrpFormatter

/**
 * Bound to the VEHICLE_AND_ABONEMENT_SECTIONS key (the vehicle and abonement read back). Each such
 * action builds the vehicle and abonement sections (ActionEffectLambda3 2: the transport header and
 * vehicle row, when there is a vehicle, then the abonement's rows) with the city's account colour.
 */
internal class CreateSectionsVehicleAndAbonementBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : BindActionSource(
    eventLiveDataUiModel = Constants.VEHICLE_AND_ABONEMENT_SECTIONS,
    effect = ActionEffectLambda3(2, getAuthorizedCityUseCase, resourceManager, vrpFormatter, currencyProvider),
    actionMapper = { it: Any? -> it },
)
