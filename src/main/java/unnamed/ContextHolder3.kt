/*
 * Wraps an Android Context in one immutable property.
 */
package unnamed

import android.content.Context

class ContextHolder3(
    val context: Context,
)
