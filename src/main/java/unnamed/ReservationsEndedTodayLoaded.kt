/*
 * Carries the list of reservations that ended today once they are loaded.
 */
package unnamed

data class ReservationsEndedTodayLoaded(val reservations: List<ReservationInfo>) : ActionConfigHolder()
