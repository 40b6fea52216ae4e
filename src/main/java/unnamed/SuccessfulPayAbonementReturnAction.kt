package unnamed

/** Leaves a paid abonement's payment and returns its cost, plate and id to the screen that opened it. */
data class SuccessfulPayAbonementReturnAction(val cost: Int, val vrp: String, val abonementId: Int) : NavigationAction()
