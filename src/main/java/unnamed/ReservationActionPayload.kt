package unnamed

/**
 * The reservation with [reservationId] is to be (re)loaded: the panel shows its progress until
 * the data comes. The companion names the actions of the panel's clicks: a tap on the panel, its
 * finish button and its extend button.
 */
data class ReservationActionPayload(val reservationId: Int) : ReservationAction() {

    companion object {
        @JvmField
        val PANEL_TAP: ReservationAction = ShowProgressAction

        @JvmField
        val FINISH: ReservationAction = ExtendDialogAction

        @JvmField
        val EXTEND: ReservationAction = ShowCancelAction
    }
}
