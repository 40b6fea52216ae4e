package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

/**
 * Binding of the layout item_suggestion_to_enable_alarms_and_reminders: the settings' card that suggests enabling alarms and reminders (its signal icon and action). Its item finds the views and hands them over.
 */
class SuggestionAlarmsViewBinding(
    private val rootView: CenterItemShadowLayout,
    val ivSuggestionEventSignal: ImageView,
    val tvSuggestionAction: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
