package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import ru.galnelio.syncronizer.entity.Location

/**
 * Reads a GeoJSON geometry (`{"type": "Point", "coordinates": [lon, lat]}`, LineString, Polygon,
 * Multi*) into a [Location]: the type name and the flat list of its positions, each position a
 * list of numbers ([lon, lat]). Nested rings and parts are joined in order.
 */
class LocationDeserializer : JsonDeserializer<Location>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): Location? {
        val node: JsonNode = parser.codec.readTree(parser)
        if (node.isNull || !node.isObject) {
            return null
        }
        val location = Location()
        location.type = node.path("type").asText("")
        val positions = arrayListOf<MutableList<Double>>()
        collectPositions(node.path("coordinates"), positions)
        location.coordinates = positions
        return location
    }

    private fun collectPositions(node: JsonNode, into: MutableList<MutableList<Double>>) {
        if (!node.isArray || node.size() == 0) {
            return
        }
        if (node[0].isNumber) {
            // A single position: [lon, lat] (maybe with altitude)
            into.add(node.map { it.asDouble() }.toMutableList())
        } else {
            node.forEach { collectPositions(it, into) }
        }
    }
}
