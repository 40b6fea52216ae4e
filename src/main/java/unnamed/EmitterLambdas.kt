package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * Emitter bodies of the vehicle sections (AbonementSelectionFlow), picked by [kind]:
 * 9 (payment parking, CreateSectionVehicleSideEffect on needUpdateVehicle): the state's vehicle as
 * the section's row ([VehicleRedesignAdapterItem], in the authorized city's vehicle colour, as the
 * abonement payment's rows are built), given as [VehicleSectionAction]. Kind 3 (the select-abonement
 * screen): the vehicle that its action (SelectedVehicleDataLoaded) carries, as [SectionVehicleCreated].
 */
class EmitterLambdas(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            9 -> {
                val getAuthorizedCityUseCase = first as GetAuthorizedCityUseCase
                val state = second as ReservationState
                val resourceManager = third as ResourceManager
                val vrpFormatter = fourth as VrpFormatter
                val accountColor = getAuthorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor()
                val item = VehicleRedesignAdapterItem(
                    vehicle = state.vehicle!!,
                    isDefaultVehicle = state.isDefaultVehicle,
                    plateNumberFormatter = vrpFormatter,
                    resourceManager = resourceManager,
                    isNps = false,
                    cardOffListMargin = Margins(16, 8, 16),
                    color = accountColor,
                )
                emitter.onSuccess(VehicleSectionAction(item))
            }
            // The select-abonement screen's vehicle read back by its plate, as kind 9's row.
            3 -> {
                val loaded = first as SelectedVehicleDataLoaded
                val getAuthorizedCityUseCase = second as GetAuthorizedCityUseCase
                val item = VehicleRedesignAdapterItem(
                    vehicle = loaded.vehicle!!,
                    isDefaultVehicle = loaded.isDefault,
                    plateNumberFormatter = fourth as VrpFormatter,
                    resourceManager = third as ResourceManager,
                    isNps = false,
                    cardOffListMargin = Margins(16, 8, 16),
                    color = getAuthorizedCityUseCase.getAuthorizedCity().features.account.getFirstVehicleColor(),
                )
                emitter.onSuccess(SectionVehicleCreated(item))
            }
            else -> throw IllegalArgumentException("EmitterLambdas: no body of kind $kind")
        }
    }
}
