package unnamed

/** An error state without its cause (the throwable was dropped). */
object ErrorResultEmpty : BaseErrorState() {
    override fun toString(): String = "ErrorResultEmpty"
}
