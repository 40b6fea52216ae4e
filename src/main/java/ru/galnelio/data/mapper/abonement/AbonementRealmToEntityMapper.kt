/*
 * Converts a stored AbonementRealm into a domain Abonement. Scalar fields are copied directly,
 * duration goes through DurationJsonToEntityMapper, and interval and start types are converted
 * with fromString. The zones JSON array text is parsed into AbonementZone objects. Unlike the JSON
 * mapper, a null input yields a fresh default Abonement rather than null.
 */
package ru.galnelio.data.mapper.abonement

import javax.inject.Inject
import org.json.JSONArray
import ru.galnelio.data.model.abonement.AbonementRealm
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.abonement.AbonementZone
import ru.galnelio.domain.entity.abonement.IntervalType
import ru.galnelio.domain.entity.abonement.StartType
import unnamed.ActionHandler2
import unnamed.hasNonNullField

class AbonementRealmToEntityMapper @Inject constructor(private val durationMapper: DurationJsonToEntityMapper) :
    ActionHandler2() {
    override fun map(arg: Any?): Any? {
        val abonementRealm = arg as AbonementRealm?
        val abonement = Abonement()
        if (abonementRealm != null) {
            abonement.id = abonementRealm.id
            abonement.name = abonementRealm.name
            abonement.price = abonementRealm.price
            abonement.isActive = abonementRealm.isActive

            val durationJson = abonementRealm.duration
            abonement.duration = durationMapper.handleAction(durationJson)
            abonement.intervalType = IntervalType.fromString(abonementRealm.intervalType)
            abonement.startType = StartType.fromString(abonementRealm.startType)
            abonement.workingDays = abonementRealm.workingDays

            val zonesString = abonementRealm.zones
            val zones: List<AbonementZone>
            // When no zones text is stored, the zones are set to an empty list, never null.
            if (zonesString != null) {
                val parsedZones = ArrayList<AbonementZone>()
                zones = parsedZones
                // Parse errors here are not caught: malformed zones text, or an element that
                // getJSONObject cannot read as an object, throws out of map.
                val zonesJsonArray = JSONArray(zonesString)
                if (zonesJsonArray.length() > 0) {
                    for (i in 0 until zonesJsonArray.length()) {
                        val zoneJsonObject = zonesJsonArray.getJSONObject(i)
                        val number =
                            if (zoneJsonObject.hasNonNullField("number")) zoneJsonObject.getString("number") else null
                        val active =
                            if (zoneJsonObject.hasNonNullField("active")) zoneJsonObject.getBoolean("active") else null
                        // A zone is kept only when both number and active are present; for
                        // example, [{"number":"1","active":true},{"number":"2"}] yields one zone.
                        if (number != null && active != null) {
                            parsedZones.add(AbonementZone(number, active))
                        } else {
                            // Incomplete zone entries are skipped
                            continue
                        }
                    }
                }
            } else {
                zones = emptyList()
            }

            // Zones keep the array's order, minus any skipped entries.
            abonement.zones = zones
        }
        return abonement
    }
}
