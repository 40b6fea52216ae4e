/*
 * Keeps process-wide widget state in a singleton and refreshes it from the composition's
 * preferences. refreshState updates the ids only when their keys are present and parses the stored
 * reservation JSON. It keeps a reservation only while its end is not before clock.now(). Without a
 * stored reservation it re-checks the one already held, so an expired reservation is cleared on a
 * later call.
 */
package unnamed

import androidx.compose.runtime.Composable
import java.io.IOException
import org.json.JSONArray
import ru.galnelio.dataprovider_realm.Mapper
import ru.garrotor.widget.domain.Reservation
import ru.galnelio.domain.entity.config.city.City

object WidgetStateHolder {

    /**
     * Passed to clock, and mutated in place by refreshState rather than replaced.
     */
    val parkingSnapshot = TimeZoneSettings()
    val clock = Clock(parkingSnapshot, { System.currentTimeMillis() })

    var currentReservation: Reservation? = null

    var primaryVehicleId: String? = null

    var cityId: String? = null

    /**
     * False for null, for an empty id, or for the default city's id.
     */
    @JvmStatic
    fun hasSelectedCity(): Boolean = cityId?.let { it != City.DEFAULT.cityId && it.isNotEmpty() } == true

    @Composable
    fun refreshState() {
        // Null preferences leave the ids and time settings unchanged, but the held reservation is
        // still re-checked for expiry.
        val preferences = LocalPreferences.current
        preferences?.get(ReservationWidgetUpdater.reservationKey)
        val timeDelta = preferences?.get(ReservationWidgetUpdater.timeDeltaKey)
        val timeZone = preferences?.get(ReservationWidgetUpdater.timeZoneKey)

        preferences?.get(ReservationWidgetUpdater.primaryVehicleKey)?. let { primaryVehicleId = it }
        preferences?.get(ReservationWidgetUpdater.cityIdKey)?. let { cityId = it }
        val preferredReservation = currentReservation

        var maybeReservation = preferredReservation

        preferences?.get(ReservationWidgetUpdater.reservationKey)?.let { reservation ->

            // Reads the first entry of the stored JSON array as a reservation
            fun toReservation(reservationArrayString: String): Reservation? {
                // Empty text and an empty array both yield null; malformed JSON makes JSONArray
                // throw JSONException, which is not caught here.
                if (reservationArrayString == "") return null
                val array = JSONArray(reservationArrayString)
                if (array.length() == 0) return null

                val reservationString = array.getJSONObject(0).toString()

                // Only IOException is handled; it is printed and the reservation is treated as
                // absent.
                return try {
                    Mapper.get().readValue<Reservation>(
                        reservationString,
                        Mapper.get().typeFactory.constructType(Reservation::class.java)
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }

            maybeReservation = toReservation(reservation)

        }

        val reservationEndTime = maybeReservation?.end

        val remainingTime = reservationEndTime?.let { endTime ->
            endTime - clock.now()
        }

        // Example: end 1000 and now 1500 give -500, so the reservation is dropped; a missing end
        // also drops it, while a remainder of exactly 0 keeps it.
        currentReservation = if (remainingTime == null || remainingTime < 0) null else maybeReservation

        // Absent keys keep the previous timeZone and offset.
        timeZone?.let { parkingSnapshot.timeZone = it }
        timeDelta?.let { parkingSnapshot.offset = it }
    }
}
