package unnamed

data class RequestStartReservationWithParamsAction(val params: ReservationStartParams, val type: String) :
    ReservationAction() {

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // The output lists params, then type, the same order as the constructor.
        return "RequestStartReservationWithParamsAction(params=$params, type=$type)"
    }
}
