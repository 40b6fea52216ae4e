/*
 * Carries new cost params with their update action and start time, and two changes differ if only
 * their start times differ.
 */
package unnamed

data class ReservationCostParamsChangeAction(
    val params: ReservationCostParams,
    val updateAction: CostParamsUpdateAction,
    val startTime: Long
) : DataState()
