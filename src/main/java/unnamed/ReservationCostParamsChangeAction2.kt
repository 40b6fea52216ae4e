/*
 * Holds reservation form state, start time and a flag; toString drops the trailing 2, printing
 * ReservationCostParamsChangeAction(...).
 */
package unnamed

internal data class ReservationCostParamsChangeAction2(
    val params: ReservationFormState,
    val startTime: Long,
    val isAdaptivePastReservationDurationEnabled: Boolean,
) : ActionBase() {
    override fun toString(): String =
        "ReservationCostParamsChangeAction(params=" + params + ", startTime=" + startTime +
            ", isAdaptivePastReservationDurationEnabled=" + isAdaptivePastReservationDurationEnabled + ")"
}
