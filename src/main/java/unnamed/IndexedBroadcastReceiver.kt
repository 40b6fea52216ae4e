package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A broadcast receiver that hands what it receives to its owner; the index picks the owner's kind:
 * 1, a broadcast constraint tracker, which handles the intent.
 */
class IndexedBroadcastReceiver(private val owner: Any, private val index: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (index) {
            1 -> (owner as BroadcastConstraintTracker).handleReceive(intent)
            else -> throw IllegalStateException("No receiver of index $index")
        }
    }
}
