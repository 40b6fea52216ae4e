package unnamed

/*
 * The steps of the completed reservation's sync (ActionEffectHandler 10,
 * SyncCompletedReservationSideEffect): once the reservations ended today are synced, the completed
 * reservation of the action answers the change's result (CapturedFunction 2).
 */

/** The value the finished sync gives (kind 10): the sync is done. */
class CompletionResultFunction(private val kind: Int) : () -> Any {
    override fun invoke(): Any = Unit
}

/** Kind 0: after the sync, hands on the store's state that the effect was started with. */
class StateMapper(private val state: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = state
}
