package unnamed

import android.content.Context

/**
 * Result of tapping the enable-location text; keeps the activity context.
 */
data class ClickedEnableLocationText(val activityContext: Context) : ActionResult()
