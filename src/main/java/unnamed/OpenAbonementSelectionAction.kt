package unnamed

/** Open the abonement selection for the plate number [abonement]. */
class OpenAbonementSelectionAction(val abonement: String) : Action2
