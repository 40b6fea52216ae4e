/*
 * Holds a time mode, a zone name, five TimeTarget values, three labels and a formatter as one
 * immutable value. Equality, hashing and the string form are written by hand over the same eleven
 * fields, so configs built from equal arguments compare equal and hash alike.
 */
package unnamed

class BottomSheetDialogConfig(
    val timeMode: Int,
    val timeZone: String,
    val selectedDayAndTimeEntity: TimeTarget,
    val minSelectingDayAndTimeEntity: TimeTarget,
    val maxSelectingDayAndTimeEntity: TimeTarget,
    val startRange: TimeTarget,
    val endRange: TimeTarget,
    val hourLabel: String,
    val minuteLabel: String,
    dayAndTimeFormatter: TimeListProvider
) {

    /**
     * Fixed rather than passed in, so it takes part in equals, hashCode and toString yet never
     * makes two instances differ.
     */
    val dayLabel: String = ""

    /**
     * Keeps the constructor argument under the DayAndTimeFormatter type; equality then depends on
     * that object's own equals.
     */
    val dayAndTimeFormatter: DayAndTimeFormatter = dayAndTimeFormatter

    override fun hashCode(): Int {
        // Seeds with timeMode itself, then folds each field in as 31 * hash + fieldHash; with
        // timeMode 2 the next step gives 62 plus the zone's hash, and overflow simply wraps.
        var resultHash = timeMode

        resultHash = 31 * resultHash + timeZone.hashCode()
        resultHash = 31 * resultHash + selectedDayAndTimeEntity.hashCode()
        resultHash = 31 * resultHash + minSelectingDayAndTimeEntity.hashCode()
        resultHash = 31 * resultHash + maxSelectingDayAndTimeEntity.hashCode()
        resultHash = 31 * resultHash + startRange.hashCode()
        resultHash = 31 * resultHash + endRange.hashCode()

        resultHash = 31 * resultHash + dayLabel.hashCode()
        resultHash = 31 * resultHash + hourLabel.hashCode()
        resultHash = 31 * resultHash + minuteLabel.hashCode()

        resultHash = 31 * resultHash + dayAndTimeFormatter.hashCode()

        return resultHash
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut; the is check below also rejects null and other types.
        if (this === other) return true
        if (other !is BottomSheetDialogConfig) return false

        // Fields listed here must match those folded into hashCode, or equal configs could hash
        // differently.
        if (timeMode != other.timeMode) return false
        if (timeZone != other.timeZone) return false
        if (selectedDayAndTimeEntity != other.selectedDayAndTimeEntity) return false
        if (minSelectingDayAndTimeEntity != other.minSelectingDayAndTimeEntity) return false
        if (maxSelectingDayAndTimeEntity != other.maxSelectingDayAndTimeEntity) return false
        if (startRange != other.startRange) return false
        if (endRange != other.endRange) return false
        if (dayLabel != other.dayLabel) return false
        if (hourLabel != other.hourLabel) return false
        if (minuteLabel != other.minuteLabel) return false
        if (dayAndTimeFormatter != other.dayAndTimeFormatter) return false

        return true
    }

    /**
     * Prints fields in declaration order, strings without quotes.
     */
    override fun toString(): String = StringBuilder().apply {
        append("BottomSheetDialogConfig(")
        append("timeMode=").append(timeMode).append(", ")
        append("timeZone=").append(timeZone).append(", ")
        append("selectedDayAndTimeEntity=").append(selectedDayAndTimeEntity).append(", ")
        append("minSelectingDayAndTimeEntity=").append(minSelectingDayAndTimeEntity).append(", ")
        append("maxSelectingDayAndTimeEntity=").append(maxSelectingDayAndTimeEntity).append(", ")
        append("startRange=").append(startRange).append(", ")
        append("endRange=").append(endRange).append(", ")
        append("dayLabel=").append(dayLabel).append(", ")
        append("hourLabel=").append(hourLabel).append(", ")
        append("minuteLabel=").append(minuteLabel).append(", ")
        append("dayAndTimeFormatter=").append(dayAndTimeFormatter)
        append(")")
    }.toString()
}
