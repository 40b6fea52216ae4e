/*
 * Action result carrying an activity Context, with data class equality.
 */
package unnamed

import android.content.Context

data class EnableLocationTextClick(val activityContext: Context) : ActionResult()
