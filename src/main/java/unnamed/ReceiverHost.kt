package unnamed

import android.content.Context

/**
 * Gives a [BroadcastRegistrar] in receiver mode the context that it registers its receiver with.
 */
interface ReceiverHost {
    val context: Context
}
