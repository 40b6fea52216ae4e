/*
 * Shows a card suggesting that alarms or notifications be enabled. type chooses which: TYPE_ALARMS
 * selects the alarms layout and binding class, and every other value selects the notification
 * ones. createViewBinding requires four child views under a CenterItemShadowLayout root but keeps
 * only the signal image and action text. bind then shows or hides that image according to hidden
 * and sets a ClickActionListener on the action text, passing 5 or 6 by type.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.galnelio.coreui.view.shadowlayout.CenterItemShadowLayout

internal class SuggestionToEnableItem(val hidden: Boolean,
                                      val listener: SuggestionItemListener,
                                      val type: Int) : BaseItem() {

    override fun getLayoutId(): Int = when (type) {
        TYPE_ALARMS -> R.layout.item_suggestion_to_enable_alarms_and_reminders
        else -> R.layout.item_suggestion_to_enable_notification
    }

    override fun createViewBinding(view: View): ViewBinding {
        // The two branches are identical except for the binding class they return.
        when (type) {
            TYPE_ALARMS -> {
                val layout = view as CenterItemShadowLayout
                // viewId is reassigned before each lookup, so after a failed lookup it still holds
                // the missing id, and the exception names that resource. For example, if the
                // signal and action views exist but the message view does not, viewId is
                // tv_suggestion_message when the exception is built.
                var viewId = R.id.iv_suggestion_event_signal
                val signalView = ViewLookup.findChildViewById(view, viewId) as ImageView?
                if (signalView != null) {
                    viewId = R.id.tv_suggestion_action
                    val actionView = ViewLookup.findChildViewById(view, viewId) as TextView?
                    if (actionView != null) {
                        viewId = R.id.tv_suggestion_message
                        // The message and title views are only checked for presence; they are not
                        // stored in the binding.
                        if (ViewLookup.findChildViewById(view, viewId) as TextView? != null) {
                            viewId = R.id.tv_suggestion_title
                            if (ViewLookup.findChildViewById(view, viewId) as TextView? != null) {
                                return SuggestionAlarmsViewBinding(layout, signalView, actionView)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val layout = view as CenterItemShadowLayout
                var viewId = R.id.iv_suggestion_event_signal
                val signalView = ViewLookup.findChildViewById(view, viewId) as ImageView?
                if (signalView != null) {
                    viewId = R.id.tv_suggestion_action
                    val actionView = ViewLookup.findChildViewById(view, viewId) as TextView?
                    if (actionView != null) {
                        viewId = R.id.tv_suggestion_message
                        if (ViewLookup.findChildViewById(view, viewId) as TextView? != null) {
                            viewId = R.id.tv_suggestion_title
                            if (ViewLookup.findChildViewById(view, viewId) as TextView? != null) {
                                return SuggestionNotificationViewBinding(layout, signalView, actionView)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        when (type) {
            TYPE_ALARMS -> {
                with(viewBinding as SuggestionAlarmsViewBinding) {
                    // hidden gives GONE, so the image takes no space; otherwise it gives VISIBLE.
                    // Both outcomes are set explicitly, so the result never depends on the view's
                    // earlier visibility.
                    if (this@SuggestionToEnableItem.hidden) ivSuggestionEventSignal.visibility = View.GONE else ivSuggestionEventSignal.visibility = View.VISIBLE
                    // setOnClickListener replaces any listener set on an earlier bind.
                    tvSuggestionAction.setOnClickListener(ClickActionListener(this@SuggestionToEnableItem, 5))
                }
            }
            else -> {
                with(viewBinding as SuggestionNotificationViewBinding) {
                    if (this@SuggestionToEnableItem.hidden) ivSuggestionEventSignal.visibility = View.GONE else ivSuggestionEventSignal.visibility = View.VISIBLE
                    tvSuggestionAction.setOnClickListener(ClickActionListener(this@SuggestionToEnableItem, 6))
                }
            }
        }
    }

    companion object {
        /**
         * This is the only value the when checks compare; any other type, such as
         * TYPE_NOTIFICATIONS, takes the else path.
         */
        internal const val TYPE_ALARMS = 0

        /** The notifications card (any type but [TYPE_ALARMS] shows it). */
        internal const val TYPE_NOTIFICATIONS = 1
    }

}
