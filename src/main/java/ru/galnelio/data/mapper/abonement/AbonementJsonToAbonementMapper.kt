/*
 * Parses an abonement JSON string into an Abonement, copying each known field only when
 * hasNonNullField reports it and passing the nested duration object to the injected
 * DurationJsonToEntityMapper. The result is null only for null input; malformed JSON still returns
 * the Abonement created before parsing began.
 */
package ru.galnelio.data.mapper.abonement

import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.abonement.IntervalType
import ru.galnelio.domain.entity.abonement.StartType
import unnamed.ActionHandler2
import unnamed.hasNonNullField

class AbonementJsonToAbonementMapper @Inject constructor(private val durationMapper: DurationJsonToEntityMapper) :
    ActionHandler2() {

    /**
     * The argument must be a String or null; any other type makes the cast throw.
     */
    override fun map(arg: Any?): Any? {
        return parseAbonement(arg as String?)
    }

    fun parseAbonement(json: String?): Abonement? {
        var abonement: Abonement? = null
        if (json != null) {
            try {
                // This object exists before the JSON is parsed, so a JSONException returns a
                // default or partly filled object; for example, unparseable text gives an
                // Abonement with no fields set.
                abonement = Abonement()
                val jsonObject = JSONObject(json)

                if (jsonObject.hasNonNullField("id")) {
                    abonement.id = jsonObject.getInt("id")
                }

                if (jsonObject.hasNonNullField("name")) {
                    abonement.name = jsonObject.getString("name")
                }

                if (jsonObject.hasNonNullField("price")) {
                    abonement.price = jsonObject.getInt("price")
                }

                if (jsonObject.hasNonNullField("active")) {
                    abonement.isActive = jsonObject.getBoolean("active")
                }

                if (jsonObject.hasNonNullField("intervalType")) {
                    abonement.intervalType =
                        IntervalType.fromString(jsonObject.getString("intervalType"))
                }

                if (jsonObject.hasNonNullField("startType")) {
                    abonement.startType = StartType.fromString(jsonObject.getString("startType"))
                }

                if (jsonObject.hasNonNullField("duration")) {
                    // The nested object is written back to a string and handed to durationMapper,
                    // the same mapper the Realm path uses.
                    val durationStr = jsonObject.getJSONObject("duration").toString()
                    val duration = durationMapper.handleAction(durationStr)
                    abonement.duration = duration
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return abonement
    }
}
