package unnamed

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout

/** Formats the items of a wheel layout: kind 6 through its NumberFormatter, every other kind pads to two digits. */
class WheelItemFormatter : ItemFormatter {
    var kind: Int
    var source: Any? = null
    var target: Any? = null

    constructor(layout: BaseWheelLayout, source: Any?, kind: Int) {
        this.kind = kind
        this.target = layout
        this.source = source
    }

    final override fun format(o: Any?): String {
        if (this.kind == 6) {
            return (this.source as NumberFormatter).format(o as Int?)
        } else {
            // Every kind other than 6 pads to two digits: 7 gives "07", 12 gives "12".
            this.source as ZeroPaddingFormatter
            val digit = o as Int
            return if (digit < 10) "0$digit" else "" + digit
        }
    }
}
