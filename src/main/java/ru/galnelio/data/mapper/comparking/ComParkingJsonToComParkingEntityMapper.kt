/*
 * Parses a ComParking JSON object, building one Place per element of the places array from its
 * total and handicapped counts. It then reads the parking's own descriptive fields and totals. The
 * companion function lets callers parse without an injected instance.
 */
package ru.galnelio.data.mapper.comparking

import javax.inject.Inject
import org.json.JSONObject
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.comparking.Place
import unnamed.ActionHandler2
import unnamed.getJsonInt
import unnamed.getJsonString

class ComParkingJsonToComParkingEntityMapper @Inject constructor() : ActionHandler2() {
    override fun map(arg: Any?): Any? {
        return parseComParking(arg as JSONObject)
    }

    companion object {
        fun parseComParking(jsonObject: JSONObject): ComParking {
            val places: MutableList<Place> = mutableListOf<Place>()

            // The places array is required, because org.json throws JSONException when it is
            // missing; the other fields are read through getJsonInt and getJsonString.
            val parkingGroups = jsonObject.getJSONArray("places")
            val count = parkingGroups.length()
            for (i in 0 until count) {
                // Each element must be a JSONObject, or the cast throws ClassCastException.
                val parkingGroupObject = parkingGroups[i] as JSONObject

                val handicappedTotalPlaces =
                    parkingGroupObject.getJsonInt("handicappedTotal")
                val handicappedFreePlaces = parkingGroupObject.getJsonInt("handicappedFree")
                val totalFreePlaces = parkingGroupObject.getJsonInt("totalFree")
                val totalPlaces = parkingGroupObject.getJsonInt("total")
                // Arguments follow the Place constructor order, not the order the fields are read.
                // For example, total 50, handicappedTotal 5, totalFree 20 and handicappedFree 2
                // become Place(0, null, 50, 5, 20, 2).
                places.add(Place(0, null, totalPlaces, handicappedTotalPlaces, totalFreePlaces, handicappedFreePlaces))
            }

            val id = jsonObject.getJsonInt("id")
            val name = jsonObject.getJsonString("name")
            val tariff = jsonObject.getJsonString("tariff")
            val schedule = jsonObject.getJsonString("schedule")
            val address = jsonObject.getJsonString("address")
            val phone = jsonObject.getJsonString("phone")
            val note = jsonObject.getJsonString("note")
            val subway = jsonObject.getJsonString("subway")
            val levels = jsonObject.getJsonInt("levels")
            // The parking-level totals come from their own keys, such as totalPlaces and
            // totalFreePlaces, and are not summed from the places.
            val totalPlaces = jsonObject.getJsonInt("totalPlaces")
            val handicappedTotal = jsonObject.getJsonInt("handicappedTotal")
            val totalFree = jsonObject.getJsonInt("totalFreePlaces")
            val handicappedFree = jsonObject.getJsonInt("handicappedFree")

            // Positional arguments must match ComParking's constructor; the ninth is always false
            // here.
            return ComParking(id, address, name, note, subway, phone, levels, tariff, false, schedule, places, totalPlaces, handicappedTotal, totalFree, handicappedFree)
        }
    }
}
