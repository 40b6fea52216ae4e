package unnamed

/** The action that a [FineSuccessStore] starts with (its first state is already complete). */
object SearchStoreDefaults : ActionBase() {
    override fun toString(): String = "SearchStoreDefaults"
}
