package unnamed

/** The sign-in stub screen's phone contact was clicked: the store's side effect opens the dialer. */
object CancelScreenAction : CityStubAction() {
    override fun toString(): String = "CancelScreenAction"
}
