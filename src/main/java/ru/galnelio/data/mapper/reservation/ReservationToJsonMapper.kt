package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class ReservationToJsonMapper @Inject
/**
 * Constructor-injected with the authorized-city use case.
 */
constructor(private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase) {

    /** One reservation as the widget reads it: id, vrp, zoneNumber and end (milliseconds). */
    fun mapReservationToJson(reservation: Reservation): String = toJson(reservation).toString()

    /** [reservations] as a JSON array of [mapReservationToJson] objects ("[]" when none). */
    fun mapReservations(reservations: List<Reservation>): String =
        JSONArray().apply { reservations.forEach { put(toJson(it)) } }.toString()

    private fun toJson(reservation: Reservation): JSONObject = JSONObject()
        .put("id", reservation.id)
        .put("vrp", reservation.vrp)
        .put("zoneNumber", reservation.zoneNumber)
        .put("end", reservation.end)
}
