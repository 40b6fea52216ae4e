package unnamed

/**
 * What a paid abonement's payment returns to the screen that opened it (StateEmitter 0): its cost,
 * plate and abonement id. The payment store hands it on to the app's pay output as the
 * [VrpRequest] that the abonement screen's pay result source (GrantsActionHandler 1) looks for.
 */
data class SuccessfulPayAbonementReturnAction(
        val cost: Int,
        val vrp: String,
        val abonementId: Int
) : NavigationAction()
