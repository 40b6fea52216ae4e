/*
 * Collects headers in one flat list, with a name at each even index and its value right after,
 * then turns them into Headers. Values are trimmed; only add validates.
 */
package unnamed

import java.util.ArrayList

class HeadersBuilder {
    @JvmField
    val namesAndValues: ArrayList<String> = ArrayList<String>(20)

    fun add(name: String, value: String) {
        name.checkName()
        value.checkValue(name)
        addUnchecked(name, value)
    }

    /**
     * Splits at the first colon after index 0, so ":status:200" gives name ":status" and value
     * "200". A lone leading colon is dropped with the name left empty. The line must be non-empty.
     */
    fun addLine(line: String) {
        val index = line.indexOf(':', startIndex = 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1)
            addUnchecked(name, value)
        } else if (line[0] == ':') {
            val value = line.substring(1)
            addUnchecked("", value)
        } else {
            addUnchecked("", line)
        }
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun build(): Headers {
        return Headers(namesAndValues.toTypedArray())
    }

    operator fun get(name: String): String? {
        // Scans from the end, so the latest value added for a name wins.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Steps back so the pair shifted into index i is checked next.
                i -= 2
            }
            i += 2
        }
    }
}
