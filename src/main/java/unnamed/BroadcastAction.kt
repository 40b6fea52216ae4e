package unnamed

import android.content.Intent
import androidx.glance.appwidget.action.actionSendBroadcast

/** A widget action that sends a broadcast (Glance's send-broadcast action). */
typealias BroadcastAction = androidx.glance.action.Action

/** The action that sends [intent] as a broadcast when the widget is clicked. */
fun BroadcastAction(intent: Intent): BroadcastAction = actionSendBroadcast(intent)
