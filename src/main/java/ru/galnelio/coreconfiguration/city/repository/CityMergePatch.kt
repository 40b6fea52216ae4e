/*
 * Merges two JSON texts, parsed with Jackson, into a new org.json JSONObject, using the first as
 * origin and the second as patch. merge parses both and hands them to replaceDiffs, which walks
 * the origin recursively through replaceObjectDiffs. Where a key and its node type match, the
 * patch value is taken. Excluded key names and type mismatches keep the origin value, and the
 * putValue overloads convert the chosen Jackson nodes into org.json values.
 */
package ru.galnelio.coreconfiguration.city.repository

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeType
import com.fasterxml.jackson.databind.node.ObjectNode
import org.json.JSONArray
import org.json.JSONObject

class CityMergePatch {

    /**
     * Marks the top level: replaceDiffs called with this name merges into the passed object itself
     * instead of nesting a child object under a key.
     */
    private val ROOT_NAME = ""
    /**
     * Replaced on each merge call and read by isExcludedFiled throughout the recursion, so it
     * always holds the list passed to the latest call.
     */
    private var excludedField: List<String> = emptyList()

    private val objectMapper = ObjectMapper(JsonFactory())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun merge(origin: String, source: String, excludedField: List<String>): JSONObject {
        this.excludedField = excludedField
        val targetNode = objectMapper.readTree(origin)
        val patchNode = objectMapper.readTree(source)
        // Jackson compares trees structurally, so equal documents skip the walk and the origin
        // text is parsed by org.json as it is.
        if (targetNode == patchNode) return JSONObject(origin)
        val diffJSON = JSONObject()
        // Example: origin {"a":1,"b":{"c":"x"}} with patch {"a":2,"b":[1],"d":3} gives
        // {"a":2,"b":{"c":"x"}}. The key a takes the patch number, b keeps the origin object
        // because the types differ, and d is dropped because only origin keys are walked.
        replaceDiffs(diffJSON, targetNode, patchNode, ROOT_NAME)
        return diffJSON
    }

    private fun replaceDiffs(jsonObject: JSONObject, firstJson: JsonNode, secondJson: JsonNode, firstName: String) {
        val firstNodeType = firstJson.nodeType
        val secondNodeType = secondJson.nodeType
        // On a type mismatch the origin value is kept for that key.
        if (secondNodeType != firstNodeType) return replaceDiffs(jsonObject, firstJson, firstJson, firstName)
        // Only objects of matching type are merged key by key. Arrays and scalars go to the else
        // branch and are written whole, so an array is replaced by the patch array rather than
        // merged element by element.
        if (secondNodeType == JsonNodeType.OBJECT && !isExcludedFiled(firstName)) {
            // At the root no child is created, so top-level keys land directly in the result
            // object.
            val childObject = if (firstName != ROOT_NAME) {
                val object2 = JSONObject()
                jsonObject.put(firstName, object2)
                object2
            } else {
                null
            }
            replaceObjectDiffs(childObject ?: jsonObject, firstJson as ObjectNode, secondJson as ObjectNode)
        } else {// Для исключённых полей оставляем исходное значение
            // Exclusion matches the bare key name at any depth, so a nested key listed as excluded
            // also keeps its origin value.
            if (isExcludedFiled(firstName)) {
                putValue(jsonObject, firstName, firstJson)
            } else {
                putValue(jsonObject, firstName, secondJson)
            }
        }
    }

    private fun replaceObjectDiffs(jsonObject: JSONObject, firstJson: ObjectNode, secondJson: ObjectNode) {
        // Origin keys missing from the patch are copied unchanged, and keys present only in the
        // patch never reach the result.
        firstJson.fields().forEach { (fieldName, value) ->
            var isAlreadyPut = false
            // Each origin key scans all patch fields, so the cost grows with the product of both
            // field counts.
            secondJson.fields().forEach { (fieldName2, value2) ->
                if (fieldName2 == fieldName) {
                    replaceDiffs(jsonObject, value, value2, fieldName)
                    isAlreadyPut = true
                }
            }
            if (!isAlreadyPut) {
                putValue(jsonObject, fieldName, value)
            }
        }
    }

    private fun putObject(jsonObject: JSONObject, nameField: String, jsonNode: ObjectNode) {
        val childObject = JSONObject()
        jsonObject.put(nameField, childObject)
        jsonNode.fields().forEach {
            putValue(childObject, it.key, it.value)
        }
    }

    private fun putArray(jsonObject: JSONObject, nameField: String, jsonNode: ArrayNode) {
        val childArray = JSONArray()
        jsonObject.put(nameField, childArray)
        jsonNode.forEach {
            putValue(childArray, it)
        }
    }

    private fun putValue(jsonObject: JSONObject, nameField: String, jsonNode: JsonNode) {
        // Null, missing and other node types match no branch and are not written, so a JSON null
        // in the chosen value leaves the key absent.
        when (jsonNode.nodeType) {
            JsonNodeType.OBJECT -> putObject(jsonObject, nameField, jsonNode as ObjectNode)
            JsonNodeType.ARRAY -> putArray(jsonObject, nameField, jsonNode as ArrayNode)
            JsonNodeType.NUMBER -> jsonObject.put(
                nameField,
                when {
                    // The exact numeric types are checked first, so a BigInteger-backed node is
                    // written as a BigInteger rather than being narrowed to a long.
                    jsonNode.isBigDecimal -> jsonNode.decimalValue()
                    jsonNode.isBigInteger -> jsonNode.bigIntegerValue()
                    jsonNode.isDouble -> jsonNode.doubleValue()
                    jsonNode.isFloat -> jsonNode.floatValue()
                    jsonNode.isInt -> jsonNode.intValue()
                    jsonNode.isLong -> jsonNode.longValue()
                    else -> 0
                }
            )
            JsonNodeType.STRING -> jsonObject.put(nameField, jsonNode.textValue())
            JsonNodeType.BINARY -> jsonObject.put(nameField, jsonNode.binaryValue())
            JsonNodeType.BOOLEAN -> jsonObject.put(nameField, jsonNode.booleanValue())
            else -> {}
        }
    }

    /**
     * This overload and the two below mirror the keyed ones, but they append values to the array
     * in order instead of storing them under a name.
     */
    private fun putObject(jsonArray: JSONArray, jsonNode: ObjectNode) {
        val childObject = JSONObject()
        jsonArray.put(childObject)
        jsonNode.fields().forEach {
            putValue(childObject, it.key, it.value)
        }
    }

    private fun putArray(jsonArray: JSONArray, jsonNode: ArrayNode) {
        val childArray = JSONArray()
        jsonArray.put(childArray)
        jsonNode.forEach {
            putValue(childArray, it)
        }
    }

    private fun putValue(jsonArray: JSONArray, jsonNode: JsonNode) {
        // A null element matches no branch and is skipped, so later elements move down one index:
        // [1,null,2] becomes [1,2].
        when (jsonNode.nodeType) {
            JsonNodeType.OBJECT -> putObject(jsonArray, jsonNode as ObjectNode)
            JsonNodeType.ARRAY -> putArray(jsonArray, jsonNode as ArrayNode)
            JsonNodeType.NUMBER -> jsonArray.put(
                when {
                    jsonNode.isBigDecimal -> jsonNode.decimalValue()
                    jsonNode.isBigInteger -> jsonNode.bigIntegerValue()
                    jsonNode.isDouble -> jsonNode.doubleValue()
                    jsonNode.isFloat -> jsonNode.floatValue()
                    jsonNode.isInt -> jsonNode.intValue()
                    jsonNode.isLong -> jsonNode.longValue()
                    else -> 0
                }
            )
            JsonNodeType.STRING -> jsonArray.put(jsonNode.textValue())
            JsonNodeType.BINARY -> jsonArray.put(jsonNode.binaryValue())
            JsonNodeType.BOOLEAN -> jsonArray.put(jsonNode.booleanValue())
            else -> {}
        }
    }

    /**
     * Exact, case-sensitive match against the list given to the latest merge call.
     */
    private fun isExcludedFiled(field: String) = excludedField.contains(field)
}
