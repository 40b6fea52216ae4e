package unnamed

import android.widget.TextView

/**
 * Work that a time wheel layout (ru.galnelio.coreui.dialog.TimeWheelLayout) posts after its
 * selection changes; [kind] picks it:
 * - 0: shows the selected hours and minutes in the subtitle, through the layout's range formatter;
 * - 1: tells the layout's listener the selected duration (hours and minutes), in milliseconds.
 */
class WheelAction(private val layout: Owner, private val kind: Int) : Runnable {

    /** What a [WheelAction] reads of the layout that posts it. */
    interface Owner {
        fun currentHour(): Int?
        fun currentMinute(): Int?
        fun subtitleTextView(): TextView
        fun rangeFormatter(): RangeFormatter?
        fun durationListener(): RenewalCallback?
    }

    override fun run() {
        val hour = layout.currentHour() ?: 0
        val minute = layout.currentMinute() ?: 0
        when (kind) {
            0 -> {
                val formatter = layout.rangeFormatter() ?: return
                layout.subtitleTextView().text = formatter.formatRange(hour, minute)
            }
            else -> layout.durationListener()?.onDurationSelected(
                hour * 3_600_000L + minute * 60_000L
            )
        }
    }
}
