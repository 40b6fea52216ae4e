package unnamed

/** The action that a [ReducerStore9] starts with (its first state is already complete). */
object SearchStoreDefaults : ActionBase() {
    override fun toString(): String = "SearchStoreDefaults"
}
