package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receiver that a [BroadcastRegistrar] registers: kind 0 hands each broadcast to the
 * registrar's [BroadcastRegistrar.process].
 */
class ForwardingReceiver(private val registrar: BroadcastRegistrar, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> registrar.process()
        }
    }
}
