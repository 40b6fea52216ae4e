@file:JvmName("JsonFieldExtensions")

package unnamed

import org.json.JSONObject

/**
 * True when the object has [jsonField] and its value is not JSON null; the receiver form of
 * [hasNonNullField] that the transformers and mappers call as `json.hasNonNullField("key")`.
 */
fun JSONObject.hasNonNullField(jsonField: String): Boolean = has(jsonField) && !isNull(jsonField)
