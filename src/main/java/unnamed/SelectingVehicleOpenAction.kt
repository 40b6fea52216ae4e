package unnamed

/**
 * Action для открытия диалога с выбором ТС
 */
data class SelectingVehicleOpenAction(
        val vrp: String,
        val zoneNumber: String
) : ActionHandler2()
