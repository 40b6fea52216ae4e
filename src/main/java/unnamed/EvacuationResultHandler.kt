/*
 * Turns a raw JSON array string into a list of Evacuation entities, one per array element and in
 * the same order. The parsed array is first passed to the injected transformer, then each object
 * is read field by field. Missing or null fields mostly fall back to empty strings, an empty Point
 * or null, and dates go through the injected stringDateIsoToDate function. The static
 * parseCoordinates helper reads coordinates for both initiator subdivisions and special parking.
 */
package unnamed

import java.util.ArrayList
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.dataprovider_realm.Mapper
import ru.galnelio.dataprovider_realm.ResultHandler
import ru.galnelio.domain.clustering.quadtree.Point
import ru.galnelio.domain.entity.evacuation.Accruals
import ru.galnelio.domain.entity.evacuation.AccrualsType
import ru.galnelio.domain.entity.evacuation.CarStatus
import ru.galnelio.domain.entity.evacuation.Cost
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.evacuation.EvacuationVehicle
import ru.galnelio.domain.entity.evacuation.Initiator
import ru.galnelio.domain.entity.evacuation.SpecialParking
import ru.galnelio.domain.entity.evacuation.Subdivision

/**
 * stringDateIsoToDate may return null; that null is kept for every date except the violation date,
 * which falls back to the current time.
 */
class EvacuationResultHandler(private val evacuationJsonTransformer: ViolationJsonMapper,
                              private val stringDateIsoToDate: (String) -> Date?) : ResultHandler<Any?>() {

    /**
     * Returns an ArrayList<Evacuation> typed as Any?; the JSONArray constructor throws
     * JSONException when rawJson is not a JSON array.
     */
    override fun handleResult(rawJson: String): Any? {
        val items = ArrayList<Evacuation>()
        // The transformer's return value is ignored, so only changes it makes to the array itself
        // can affect the loop below.
        val jsonArray = JSONArray(rawJson).apply {
            evacuationJsonTransformer.convertJsonArray(this)
        }
        for (i in 0 until jsonArray.length()) {
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole list.
            val jevacuation = jsonArray.getJSONObject(i)
            val vehicle =
                if (hasNonNullField(jevacuation, "vehicle")) jevacuation.getJSONObject("vehicle") else null
            // A missing vehicle and a vehicle without model or vrp give the same result, an
            // EvacuationVehicle with two empty strings.
            val evacuationVehicle =
                if (vehicle == null) EvacuationVehicle("", "") else
                    EvacuationVehicle(
                        if (hasNonNullField(vehicle, "model")) vehicle.getString("model") else "",
                        if (hasNonNullField(vehicle, "vrp")) vehicle.getString("vrp") else ""
                    )

            // The top-level address takes precedence and specialParking.address is the fallback:
            // {"specialParking":{"address":"X"}} with no top-level address yields "X", and neither
            // present yields "".
            val address = when {
                hasNonNullField(jevacuation, "address") -> jevacuation.getString("address")
                hasNonNullField(jevacuation, "specialParking") -> {
                    val special = jevacuation.getJSONObject("specialParking")
                    if (hasNonNullField(special, "address")) special.getString("address") else ""
                }
                else -> ""
            }

            val article = if (hasNonNullField(jevacuation, "article")) jevacuation.getString("article") else ""

            var initiatorName = ""
            // Stays an empty list when initiator or its subdivisions are absent, so Initiator
            // never receives null.
            var initiatorSubdivisions = ArrayList<Subdivision>()
            if (hasNonNullField(jevacuation, "initiator")) {
                val initiator = jevacuation.getJSONObject("initiator")
                initiatorName = if (hasNonNullField(initiator, "name")) initiator.getString("name") else ""

                if (hasNonNullField(initiator, "subdivisions")) {
                    initiatorSubdivisions = ArrayList()
                    if (hasNonNullField(initiator, "subdivisions")) {
                        val subdivisions = initiator.getJSONArray("subdivisions")
                        // values of a subdivision carry over to the next one when it lacks the field
                        var workingHours = ""
                        var address1 = ""
                        var phone = ""
                        for (j in 0 until subdivisions.length()) {
                            val subdivision = subdivisions.getJSONObject(j)
                            if (hasNonNullField(subdivision, "workingHours")) {
                                workingHours = subdivision.getString("workingHours")
                            }
                            if (hasNonNullField(subdivision, "address")) {
                                address1 = subdivision.getString("address")
                            }
                            if (hasNonNullField(subdivision, "phone")) {
                                phone = subdivision.getString("phone")
                            }
                            // Because of the carry-over, a second subdivision without a phone
                            // reuses the first one's phone, e.g. "A" then missing gives "A" twice;
                            // the arguments go in the order address, coordinates, phone, working
                            // hours.
                            initiatorSubdivisions.add(Subdivision(address1, parseCoordinates(subdivision), phone, workingHours))
                        }
                    }
                }
            }
            // An Initiator is always built, with an empty name and list when the JSON has no
            // initiator.
            val businessSubdivision = Initiator(initiatorName, initiatorSubdivisions)

            var name = ""
            var specialParkingAddress = ""
            var workingHours = ""
            var phone = ""
            var route = ""
            // Stays an empty Point when specialParking is absent, and the same happens when it has
            // no coordinates.
            var coordinates = Point()
            if (hasNonNullField(jevacuation, "specialParking")) {
                val special = jevacuation.getJSONObject("specialParking")
                if (hasNonNullField(special, "name")) {
                    name = special.getString("name")
                }
                if (hasNonNullField(special, "address")) {
                    specialParkingAddress = special.getString("address")
                }
                if (hasNonNullField(special, "workingHours")) {
                    workingHours = special.getString("workingHours")
                }
                if (hasNonNullField(special, "phone")) {
                    phone = special.getString("phone")
                }
                if (hasNonNullField(special, "route")) {
                    route = special.getString("route")
                }
                coordinates = parseCoordinates(special)
            }
            // A SpecialParking is always built, even with every field empty; its address is read
            // independently of the address chosen above.
            val specialParking = SpecialParking(specialParkingAddress, coordinates, name, phone, route, workingHours)

            // Falls back to the current time both when the field is missing and when the parser
            // returns null for it.
            val violationDate = (if (hasNonNullField(jevacuation, "violationDate")) {
                stringDateIsoToDate(jevacuation.getString("violationDate"))
            } else null) ?: Date()

            // Unlike violationDate, this stays null when the field is missing or cannot be parsed.
            val issuingPlateDate = if (hasNonNullField(jevacuation, "vehicleIssuingDate")) {
                stringDateIsoToDate(jevacuation.getString("vehicleIssuingDate"))
            } else null

            // Read without a guard, so a missing carStatus makes getString throw JSONException and
            // the whole result is lost.
            val carStatus = CarStatus.fromString(jevacuation.getString("carStatus"))

            // Null when the field is absent, but an empty list when it is present as an empty
            // array.
            val accruals = if (hasNonNullField(jevacuation, "accruals")) {
                val accrualsList = ArrayList<Accruals>()
                val json = jevacuation.getJSONArray("accruals")
                for (accrualsIndex in 0 until json.length()) {
                    val jsonObject = json.getJSONObject(accrualsIndex)
                    // Each Accruals starts from its no-argument constructor's values, and only the
                    // fields present in the JSON overwrite them.
                    accrualsList.add(Accruals().apply {
                        if (hasNonNullField(jsonObject, "uin")) {
                            this.uin = jsonObject.getString("uin")
                        }
                        if (hasNonNullField(jsonObject, "createDate")) {
                            this.createDate = stringDateIsoToDate(jsonObject.getString("createDate"))
                        }
                        if (hasNonNullField(jsonObject, "paidDate")) {
                            this.paidDate = stringDateIsoToDate(jsonObject.getString("paidDate"))
                        }
                        if (hasNonNullField(jsonObject, "priceIncreaseDate")) {
                            this.priceIncreaseDate = stringDateIsoToDate(jsonObject.getString("priceIncreaseDate"))
                        }
                        if (hasNonNullField(jsonObject, "type")) {
                            this.type = AccrualsType.fromString(jsonObject.getString("type"))
                        }
                        if (hasNonNullField(jsonObject, "name")) {
                            this.name = jsonObject.getString("name")
                        }
                        if (hasNonNullField(jsonObject, "paid")) {
                            this.paid = jsonObject.getBoolean("paid")
                        }
                        if (hasNonNullField(jsonObject, "cost")) {
                            // The cost value is read as a string and deserialized into a Cost
                            // through Mapper.
                            this.cost = Mapper.`object`(jsonObject.getString("cost").toString(), Cost::class.java)
                        }
                    })
                }
                accrualsList
            } else null

            val e = Evacuation(
                violationDate = violationDate,
                vehicleIssuingDate = issuingPlateDate,
                carStatus = carStatus,
                vehicle = evacuationVehicle,
                article = article,
                address = address,
                initiator = businessSubdivision,
                specialParking = specialParking,
                accruals = accruals
            )
            // Items are added in array index order, so the output order matches the input.
            items.add(e)
        }
        return items
    }

    companion object {

        /**
         * Parse coordinates from the json object from the coordinates JSON Array.
         * Return a new Point object which contains coordinates or an empty Point object
         * if coordinates array is absent or null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseCoordinates(jsubdivision: JSONObject): Point {
            // Returned unchanged when there are no coordinates.
            val point = Point()
            if (hasNonNullField(jsubdivision, "coordinates")) {
                val coordinates = jsubdivision.getJSONArray("coordinates")
                // Index 0 is latitude and index 1 is longitude; going through toString accepts
                // both numbers and numeric strings. Fewer than two entries makes get throw
                // JSONException, and a non-numeric entry throws NumberFormatException.
                point.latitude = java.lang.Double.parseDouble(coordinates.get(0).toString())
                point.longitude = java.lang.Double.parseDouble(coordinates.get(1).toString())
            }
            return point
        }
    }
}
