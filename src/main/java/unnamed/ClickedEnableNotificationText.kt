/*
 * An action carrying an activity Context, with value equality: two instances are equal exactly
 * when their contexts are equal, and hashCode is the context's, so equal instances hash alike.
 */
package unnamed

import android.content.Context

internal class ClickedEnableNotificationText(
    val activityContext: Context
) : ActionResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickedEnableNotificationText) return false

        if (activityContext != other.activityContext) return false

        return true
    }

    override fun hashCode(): Int {
        return activityContext.hashCode()
    }

    override fun toString(): String {
        return "ClickedEnableNotificationText(activityContext=$activityContext)"
    }
}
