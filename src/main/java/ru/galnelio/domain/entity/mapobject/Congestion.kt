package ru.galnelio.domain.entity.mapobject

data class Congestion(
    var updateDate: Long = 0L,
    var source: String = "",
    var spaces: CongestionSpaces? = null
) {
    // Share of free overall spaces in percent; 0 when the total is unknown or zero, null without spaces
    fun getPercentFreeSpaces(): Int? {
        // Example: total 40, free 10 gives 25; integer truncation turns 9.9 into 9.
        return spaces?.run {
            // Only overall counts feed the percent; handicapped and common are ignored here.
            val totalSpaces = overall?.total ?: 0
            (if (totalSpaces > 0) ((overall?.free ?: 0) / totalSpaces.toFloat() * 100).toInt() else 0)
        }
    }
}
