package unnamed

/** The sign-in stub screen's retry button was pressed: load it again. */
object RetryScreenAction : CityStubAction() {
    override fun toString(): String = "RetryScreenAction"
}
