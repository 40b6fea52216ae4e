package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * The selected parking's footer when there is nothing to pay in the app: [text] (free parking,
 * or payment on the spot), centred across the footer.
 */
class FooterTextView(context: Context, text: String) : AppCompatTextView(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        gravity = Gravity.CENTER
        this.text = text
    }
}
