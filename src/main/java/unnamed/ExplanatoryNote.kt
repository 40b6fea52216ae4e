/*
 * Sealed base for notes shown on a HighlightOverlayLayout. Subclasses supply layout and theme
 * resources, and show inflates that layout into the overlay and wires its text and close button.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

internal sealed class ExplanatoryNote(
    val info: String?,
    val callback: ((MyCustomEvent) -> Unit)?
) {

    abstract fun getLayoutResId(): Int

    abstract fun getThemeResId(): Int

    open fun show(parent: HighlightOverlayLayout) {
        LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent)
        parent.findViewById<TextView>(R.id.text_info)?.apply {
            // A null info falls back to the highlighter_info string. A missing text view is only
            // logged, and show carries on.
            text = info ?: parent.context.getString(HighlighterIds.highlighter_info)
        } ?: "Info textView not found".log()
        val helper = parent.findViewById<View>(R.id.button_close)
        if (helper != null) {
            // The close button uses dispatcher id 1, which dismisses the overlay and then hands
            // MyCustomEvent(1) to callback.
            helper.setOnClickListener(ClickListenerDispatcher(parent, this, 1))
        } else {
            "Close button not found".log()
        }
        parent.setOnClickListener(callback)
    }

    override fun toString(): String {
        return "ExplanatoryNote(info=$info, layoutResId=${getLayoutResId()}, themeResId=${getThemeResId()})"
    }
}
