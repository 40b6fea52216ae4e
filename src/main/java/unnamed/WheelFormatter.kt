/*
 * Stores two values from whichever constructor is used, but format works only after the
 * TimeWheelLayout constructor, which puts the DigitFormatter in first; the other constructors make
 * its cast throw.
 */
package unnamed

import ru.galnelio.coreui.dialog.TimeWheelLayout
import ru.galnelio.domain.entity.mapitem.MapBounds

class WheelFormatter : TextFormatter {

    var first: Any?
    var second: Any?

    constructor(mapBound: MapBounds, text: String?) {
        first = mapBound
        second = text
    }

    constructor(token: String, tokenType: String) {
        first = token
        second = tokenType
    }

    constructor(eitherParams: EitherParams, cityId: String) {
        first = eitherParams
        second = cityId
    }

    constructor(layout: TimeWheelLayout?, digitFormatter: DigitFormatter?) {
        second = layout
        first = digitFormatter
    }

    override fun format(item: Any?): String {
        return (first as DigitFormatter).format(item as Int?)
    }
}
