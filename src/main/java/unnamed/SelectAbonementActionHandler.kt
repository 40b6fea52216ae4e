package unnamed

import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.screen.SelectAbonementScreen

/**
 * Opens abonement selection and sends successful-operation results to the parent coordinator.
 */
class SelectAbonementActionHandler(
    private val router: Router,
    private val abonementCoordinatorSender: AbonementCoordinatorSender
) : BaseViewModel(), ActionHandler2, HybridHandler<Destinations>, ScreenLifecycle,
    OperationModifier<SuccessfulParams> {

    override fun handleAction(action: Action2) {
        // Every other action is ignored.
        if (action is OpenAbonementSelectionAction) {
            val screen = SelectAbonementScreen(action.abonement)
            router.navigate(screen)
        }
    }

    /**
     * Copies each field into OpenSuccessfulScreen one to one; a field added to SuccessfulParams
     * must also be added here.
     */
    fun handleSuccessfulParams(successfulParams: SuccessfulParams) {
        abonementCoordinatorSender.sendToParent(
            OpenSuccessfulScreen(
                header = successfulParams.header,
                subheader = successfulParams.subheader,
                logoId = successfulParams.logoId,
                vrp = successfulParams.vrp,
                label = successfulParams.label,
                zoneNumber = successfulParams.zoneNumber,
                isDefaultVehicle = successfulParams.isDefaultVehicle,
                description = successfulParams.description,
                dateInterval = successfulParams.dateInterval,
                vehicleType = successfulParams.vehicleType,
                vehicleColor = successfulParams.vehicleColor,
                allZone = successfulParams.allZone
            )
        )
    }
}
