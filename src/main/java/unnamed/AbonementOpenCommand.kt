package unnamed

/** Hands the opening of the season ticket purchase for the vehicle [vrp] to the season ticket flow. */
data class AbonementOpenCommand(val vrp: String) : Action2
