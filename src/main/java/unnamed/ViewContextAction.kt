package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import ru.galnelio.coreui.view.MessageView

/**
 * A step of a view that needs its context; [kind] 5 shows the text it gets on a [MessageView],
 * over the theme's error background, and starts the time after which it is hidden.
 */
class ViewContextAction(
    private val view: MessageView,
    private val context: Context,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> {
            (view.binding.content as TextView).text = value as String
            val background = TypedValue()
            if (context.theme.resolveAttribute(view.errorBackgroundAttr, background, true)) {
                view.setBackgroundColor(
                    if (background.resourceId != 0) ColorCompat.getColor(context, background.resourceId) else background.data
                )
            }
            view.visibility = View.VISIBLE
            view.pendingSubject.onNext(true)
            view.hideSubject.onNext(MessageView.DEFAULT_FLAGS)
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
