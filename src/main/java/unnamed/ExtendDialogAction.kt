package unnamed

/** The cancel of the reservation was clicked: its dialog is to be shown. */
object ExtendDialogAction : ReservationAction() {
    override fun toString(): String = "ExtendDialogAction"
}
