/*
 * Groups five nullable duration configurations, each named by its role, with a parkingAllowed flag
 * and a nullable reason.
 */
package ru.galnelio.data.model.reservation

class PastReservationInfoEntity {
    var startCrossedReservation: ReservationDurationConfigurationEntity? = null
    var endCrossedReservation: ReservationDurationConfigurationEntity? = null
    var innerReservation: ReservationDurationConfigurationEntity? = null
    var outerReservation: ReservationDurationConfigurationEntity? = null
    var suggestedReservation: ReservationDurationConfigurationEntity? = null
    /**
     * Defaults to false, so parking counts as not allowed until set.
     */
    var parkingAllowed = false
    var reason: String? = null
}
