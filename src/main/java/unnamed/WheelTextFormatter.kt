/*
 * Text formatter with two untyped slots, and each constructor fills them differently. format works
 * only after the layout-and-formatter constructor, which puts the DigitFormatter into first. It
 * then passes the value to that formatter as an Int.
 */
package unnamed

import ru.galnelio.coreui.dialog.TimeWheelLayout

internal class WheelTextFormatter : TextFormatter {
    var first: Any?
    var second: Any?

    constructor(parkomats: List<*>, cityId: String) {
        first = parkomats
        second = cityId
    }

    constructor(mode: Int) {
        first = null
        second = null
    }

    constructor(set: HashSet<*>?, parkingIds: List<*>) {
        first = set
        second = parkingIds
    }

    constructor(widgetLayout: TimeWheelLayout?, formatter: DigitFormatter?) {
        second = widgetLayout
        first = formatter
    }

    override fun format(value: Any?): String {
        return (first as DigitFormatter).format(value as Int)
    }
}
