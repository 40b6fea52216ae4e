package unnamed

/**
 * Switches to abonements mode for the given vrp.
 */
data class InformationAboutAbonement(
    val vrp: String
) : SwitchModeAction(DefaultMode.ABONEMENTS)
