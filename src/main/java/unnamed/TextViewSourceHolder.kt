package unnamed

import android.widget.TextView

/** Holds a text view (source). */
class TextViewSourceHolder {
    var source: Any? = null
    var target: Any? = null

    constructor(textView: TextView) {
        this.source = textView
    }
}
