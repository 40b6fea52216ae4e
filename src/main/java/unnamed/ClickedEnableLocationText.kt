/*
 * Clicked action whose only data is an activity Context.
 */
package unnamed

import android.content.Context

data class ClickedEnableLocationText(
    val activityContext: Context,
) : ClickedAction()
