package unnamed

/** The action that a [ReducerStore] starts with (its first state is already complete). */
object NotificationsBootstrapper : ActionBase() {
    override fun toString(): String = "NotificationsBootstrapper"
}
