package unnamed

import android.text.TextUtils
import android.widget.TextView

/**
 * A filter's description as DispatchLambda's description kind lays it out: a text longer than two
 * lines gets an expand action ([isExpanded] shows it whole).
 */
class FilterDescriptionBinder(@JvmField val description: String) {
    @JvmField var isExpanded: Boolean = false

    companion object {
        /** The collapsed description: two lines at most, cut with an ellipsis; the action has no icon. */
        @JvmStatic
        fun showCollapsed(binder: FilterDescriptionBinder, textView: TextView, filterView: TextView) {
            textView.maxLines = 2
            textView.ellipsize = TextUtils.TruncateAt.END
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
