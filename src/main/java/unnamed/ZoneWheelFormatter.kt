package unnamed

import ru.galnelio.coreui.dialog.TimeWheelLayout

// Holds either zones and a city id, or a wheel layout and its digit formatter.
class ZoneWheelFormatter : TextFormatter {
    /**
     * What these two fields hold depends on the constructor used; only the formatter form supports
     * format.
     */
    @JvmField var first: Any?
    @JvmField var second: Any?

    constructor(zones: List<*>, cityId: String) {
        first = zones
        second = cityId
    }

    /**
     * Fields are stored the other way round here, so first holds the formatter.
     */
    constructor(layout: TimeWheelLayout?, digitFormatter: DigitFormatter?) {
        second = layout
        first = digitFormatter
    }

    override fun format(item: Any?): String {
        // Fails with ClassCastException if built with zones and a city id.
        return (first as DigitFormatter).format(item as Int?)
    }
}
