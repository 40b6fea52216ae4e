package unnamed

/** The vehicle form put a stored STS number back into its field: the STS counts as entered. */
object StsEnteredAction : Action() {
    override fun toString(): String = "StsEnteredAction"
}
