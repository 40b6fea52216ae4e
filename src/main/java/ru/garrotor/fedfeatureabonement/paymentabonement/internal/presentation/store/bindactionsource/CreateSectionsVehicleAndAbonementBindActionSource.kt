package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.PaymentAbonementAction
import unnamed.BindActionSource
import unnamed.Constants
import unnamed.CurrencyProvider
import unnamed.ResourceManager
import unnamed.VrpFormatter

/**
 * Bound to the VEHICLE_AND_ABONEMENT_SECTIONS key. Each incoming event is combined with the latest
 * city time zone, resource strings and plate-format state, so the sections are built again
 * whenever any of these changes.
 */
internal class CreateSectionsVehicleAndAbonementBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : BindActionSource(
    eventLiveDataUiModel = Constants.VEHICLE_AND_ABONEMENT_SECTIONS,
    effect = {
        ActionEffect3(
            getAuthorizedCityUseCase.asObservable()
                .map { it.output },
            resourceManager.resourceManagerState,
            vrpFormatter::vrpFormattedState
        ) { event: VehicleAndAbonementBindActionResultReceived,
            cityTimeZone: String?,
            resourceManagerStateData: Map<String, String>,
            vrpFormatterState: VrpFormatterState,
            ->
            event.run {
                // A null abonement value gives null abonement, cost and header sections, while the
                // vehicle section is still built; the city time zone may also be null.
                ActionEffectResult.Single(
                    PaymentAbonementAction.OnSectionsAbonementReceived(
                        abonementCreateSection = abonement.value?.createSection(
                            cityTimeZone = cityTimeZone,
                            resourceManagerState = resourceManagerStateData,
                            vehicleType = vehicle.type
                        ),
                        abonementCostCreateSection = abonement.value?.createCostSection(
                            cost = cost,
                            currencyProvider = currencyProvider
                        ),
                        vehicleCreateSection = vehicle.createSection(vrpFormatterState),
                        cityTimeZone = cityTimeZone,
                        abonementHeaderCost = abonement.value?.headerCost
                    )
                )
            }
        }
    },
    actionMapper = { it: Any? -> it },
)
