package unnamed

/**
 * An action handler of the main screen's store that hands the action it runs on to the
 * reservation selection's scope; [variant] 1 is the closing of the selection panel, passed on as
 * it is.
 */
class ReservationOutputAction(
    private val scope: ReservationScope,
    private val variant: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(state: Any?, action: Any?) {
        when (variant) {
            1 -> scope.dispatch(action as MainAction.CloseSelectReservation)
            else -> throw IllegalArgumentException("ReservationOutputAction variant $variant")
        }
    }
}
