package unnamed

/** The user pressed back on the payment history container screen. */
object OnBackClicked : EffectResult() {
    override fun toString(): String = "OnBackClicked"
}
