/*
 * Delivers one Http2Connection listener callback. Type 0 passes the Settings held in an ObjectRef,
 * and any other type passes a new stream. If onStream throws IOException, the failure is logged
 * and the stream is closed with PROTOCOL_ERROR, and any error from closing is ignored. -1 is
 * returned in every case.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

class ListenerTask(
    name: String,
    val connection: Http2Connection,
    val payload: Any?,
    val taskType: Int,
) : TimedEntry(name, true) {

    override fun calculateDelay(): Long {
        when (taskType) {
            0 -> {
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings)
                return -1L
            }
            else -> {
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.instance.log("Http2Connection.Listener failure for ${connection.connectionName}", 4, e)
                    try {
                        (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
