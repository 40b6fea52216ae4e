package unnamed

/** The sign-in stub screen's e-mail contact was clicked: the store's side effect opens the mail app. */
object SubmitScreenAction : CityStubAction() {
    override fun toString(): String = "SubmitScreenAction"
}
