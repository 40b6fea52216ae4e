package unnamed

/**
 * Content event wrapping a failure; toString shows only the throwable.
 */
data class ErrorEvent(val throwable: Throwable) : ContentEvent() {
    override fun toString() = "Error(throwable=$throwable)"
}
