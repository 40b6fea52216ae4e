/*
 * Converts a raw violation JSON object into a trimmed copy whose text fields are resolved to a
 * single language. Top-level scalar fields are copied as strings, while vehicle, article, address,
 * initiator, special parking and accruals are each rebuilt by their own helper. Localized fields
 * are objects keyed by "ru" and "en"; the helpers keep the value for lang and either drop the
 * field or return an empty string when that key is missing or lang is neither. A JSONException
 * stops the conversion and the partly filled object is returned.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * lang is compared exactly with "ru" and "en", so a value such as "RU" or "en-US" matches neither
 * and every localized field is dropped or emptied.
 */
class ViolationJsonMapper(private val lang: String) : JsonTransformer() {

    override fun convertJsonObject(jsonObject: JSONObject): JSONObject {
        val violation = JSONObject()
        try {
            // Each field is copied only when hasNonNullField accepts it, so the output can lack
            // keys the input has.
            if (hasNonNullField(jsonObject, "violationDate")) {
                violation.put("violationDate", jsonObject.getString("violationDate"))
            }
            if (hasNonNullField(jsonObject, "vehicleIssuingDate")) {
                violation.put("vehicleIssuingDate", jsonObject.getString("vehicleIssuingDate"))
            }
            if (hasNonNullField(jsonObject, "carStatus")) {
                violation.put("carStatus", jsonObject.getString("carStatus"))
            }

            if (hasNonNullField(jsonObject, "vehicle")) {
                // The helpers receive the whole violation object and read their own key from it.
                violation.put("vehicle", buildVehicle(jsonObject))
            }
            if (hasNonNullField(jsonObject, "article")) {
                violation.put("article", localizedArticle(jsonObject))
            }

            if (hasNonNullField(jsonObject, "address")) {
                violation.put("address", localizedAddress(jsonObject))
            }

            if (hasNonNullField(jsonObject, "initiator")) {
                violation.put("initiator", buildInitiator(jsonObject))
            }
            if (hasNonNullField(jsonObject, "specialParking")) {
                violation.put("specialParking", buildSpecialParking(jsonObject))
            }
            if (hasNonNullField(jsonObject, "accruals")) {
                violation.put("accruals", buildAccruals(jsonObject))
            }
        } catch (e: JSONException) {
            // The exception is printed and swallowed, so the method returns normally with whatever
            // fields were added before it.
            e.printStackTrace()
        }

        return violation
    }

    /**
     * Rebuilds each accrual in order, one output object per input element, so indexes line up with
     * the source array; an element with none of the known fields becomes an empty object.
     */
    fun buildAccruals(json: JSONObject): JSONArray{
        val result = JSONArray()
        val accruals = json.getJSONArray("accruals")
        for (i in 0 until accruals.length()) {
            val accrual = JSONObject()
            val accrualItem = accruals.getJSONObject(i)
            if(hasNonNullField(accrualItem, "uin")){
                accrual.put("uin", accrualItem.getString("uin"))
            }
            if(hasNonNullField(accrualItem, "createDate")){
                accrual.put("createDate", accrualItem.getString("createDate"))
            }
            if(hasNonNullField(accrualItem, "paidDate")){
                accrual.put("paidDate", accrualItem.getString("paidDate"))
            }
            if(hasNonNullField(accrualItem, "priceIncreaseDate")){
                accrual.put("priceIncreaseDate", accrualItem.getString("priceIncreaseDate"))
            }

            if(hasNonNullField(accrualItem, "name")){
                val name = accrualItem.getJSONObject("name")
                // Example: name {"ru":"A","en":"B"} with lang "en" gives "B"; with lang "de" the
                // name key is left out.
                if(matchesRussian(name, lang)){
                    accrual.put("name", name.getString("ru"))
                } else if(matchesEnglish(name, lang)){
                    accrual.put("name", name.getString("en"))
                }
            }
            if(hasNonNullField(accrualItem, "type")){
                accrual.put("type", accrualItem.getString("type"))
            }
            if(hasNonNullField(accrualItem, "cost")){
                // cost stays a nested object; paid is read with getBoolean, and a value it cannot
                // read as a boolean throws JSONException, which aborts the rest of
                // convertJsonObject.
                accrual.put("cost", accrualItem.getJSONObject("cost"))
            }
            if(hasNonNullField(accrualItem, "paid")){
                accrual.put("paid", accrualItem.getBoolean("paid"))
            }
            result.put(accrual)
        }
        return result
    }

    /**
     * Unlike the optional fields in other helpers, an address without the lang key yields an empty
     * string, and convertJsonObject still writes it under "address" instead of omitting it.
     */
    fun localizedAddress(json: JSONObject): String{
        val address = json.getJSONObject("address")

        return if (matchesRussian(address, lang)) {
            address.getString("ru")
        } else if (matchesEnglish(address, lang)) {
            address.getString("en")
        } else {
            ""
        }
    }

    /**
     * Same resolution as localizedAddress applied to article: for example, lang "ru" with only an
     * "en" entry gives "".
     */
    fun localizedArticle(json: JSONObject): String{
        val article = json.getJSONObject("article")

        return if (matchesRussian(article, lang)) {
            article.getString("ru")
        } else if (matchesEnglish(article, lang)) {
            article.getString("en")
        } else {
            ""
        }
    }

    /**
     * Builds the initiator with a localized name and a list of subdivisions; each subdivision
     * keeps its phone and coordinates unchanged and localizes working hours and address.
     */
    fun buildInitiator(json: JSONObject): JSONObject{
        val result = JSONObject()
        val initiator = json.getJSONObject("initiator")

        if(hasNonNullField(initiator, "name")){
            val name = initiator.getJSONObject("name")
            if(matchesRussian(name,lang)){
                result.put("name", name.getString("ru"))
            } else if(matchesEnglish(name, lang)){
                result.put("name", name.getString("en"))
            }
        }
        if(hasNonNullField(initiator, "subdivisions")){
            val subdivisions = JSONArray()
            val subdivisionsArray = initiator.getJSONArray("subdivisions")
            for (i in 0 until subdivisionsArray.length()) {
                val subdivisionItem = subdivisionsArray.getJSONObject(i)
                val subdivision = JSONObject()
                if(hasNonNullField(subdivisionItem, "workingHours")){
                    val workingHours = subdivisionItem.getJSONObject("workingHours")
                    if(matchesRussian(workingHours, lang)){
                        subdivision.put("workingHours", workingHours.getString("ru"))
                    } else if(matchesEnglish(workingHours, lang)){
                        subdivision.put("workingHours", workingHours.getString("en"))
                    }
                }
                if(hasNonNullField(subdivisionItem, "address")){
                    val address = subdivisionItem.getJSONObject("address")
                    if(matchesRussian(address, lang)){
                        subdivision.put("address", address.getString("ru"))
                    } else if(matchesEnglish(address, lang)){
                        subdivision.put("address", address.getString("en"))
                    }
                }
                if(hasNonNullField(subdivisionItem, "phone")){
                    subdivision.put("phone", subdivisionItem.getString("phone"))
                }
                if(hasNonNullField(subdivisionItem, "coordinates")){
                    subdivision.put("coordinates", subdivisionItem.getJSONArray("coordinates"))
                }
                // Every subdivision is appended, even one with no surviving fields, keeping the
                // list the same length as the input.
                subdivisions.put(subdivision)
            }
            result.put("subdivisions", subdivisions)
        }
        return result
    }

    /**
     * Localizes name, address, working hours and route, while phone and the coordinates array pass
     * through unchanged.
     */
    fun buildSpecialParking(json: JSONObject): JSONObject{
        val result = JSONObject()
        val specialParking = json.getJSONObject("specialParking")

        if(hasNonNullField(specialParking, "name")){
            val name = specialParking.getJSONObject("name")
            if(matchesRussian(name, lang)){
                result.put("name", name.getString("ru"))
            } else if(matchesEnglish(name, lang)){
                result.put("name", name.getString("en"))
            }
        }
        if(hasNonNullField(specialParking, "address")){
            val address = specialParking.getJSONObject("address")
            if(matchesRussian(address, lang)){
                result.put("address", address.getString("ru"))
            } else if(matchesEnglish(address, lang)){
                result.put("address", address.getString("en"))
            }
        }
        if(hasNonNullField(specialParking, "workingHours")){
            val workingHours = specialParking.getJSONObject("workingHours")
            if(matchesRussian(workingHours, lang)){
                result.put("workingHours", workingHours.getString("ru"))
            } else if(matchesEnglish(workingHours, lang)){
                result.put("workingHours", workingHours.getString("en"))
            }
        }
        if(hasNonNullField(specialParking, "phone")){
            result.put("phone", specialParking.getString("phone"))
        }
        if(hasNonNullField(specialParking, "route")){
            val route = specialParking.getJSONObject("route")
            if(matchesRussian(route, lang)){
                result.put("route", route.getString("ru"))
            } else if(matchesEnglish(route, lang)){
                result.put("route", route.getString("en"))
            }
        }
        if(hasNonNullField(specialParking, "coordinates")){
            result.put("coordinates", specialParking.getJSONArray("coordinates"))
        }
        return result
    }

    /**
     * Checks the language inline instead of through matchesRussian and matchesEnglish, with the
     * same outcome.
     */
    fun buildVehicle(json: JSONObject): JSONObject{
        val vehicle = JSONObject()
        val jsonVehicle = json.getJSONObject("vehicle")

        if(hasNonNullField(jsonVehicle, "model")) {
            val model = jsonVehicle.getJSONObject("model")
            if (hasNonNullField(model, "ru") && lang == "ru") {
                vehicle.put("model", model.getString("ru"))
            } else if (hasNonNullField(model, "en") && lang == "en") {
                vehicle.put("model", model.getString("en"))
            }
        }
        if (hasNonNullField(jsonVehicle, "vrp")) {
            vehicle.put("vrp", jsonVehicle.getString("vrp"))
        }
        return vehicle
    }

    /**
     * Shared language tests: each is true only when the language equals its code and
     * hasNonNullField accepts that key, so for any other language both are false and callers omit
     * the field or return "".
     */
    companion object {
        fun matchesRussian(json: JSONObject, language: String): Boolean {
            return (hasNonNullField(json, "ru") && language == "ru")
        }

        fun matchesEnglish(json: JSONObject, language: String): Boolean {
            return (hasNonNullField(json, "en") && language == "en")
        }
    }
}
