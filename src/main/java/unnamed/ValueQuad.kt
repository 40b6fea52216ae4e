package unnamed

/** Four values passed on together (the map items sync: items, parking id, city id, city cluster). */
data class ValueQuad(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
