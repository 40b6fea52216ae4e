/*
 * A deadline timeout whose constructor picks one of three behaviours. Kind 0 cancels a weak
 * referent, kind 1 cancels an HTTP/2 stream and pings its connection, and kind 2 closes a socket.
 * timedOut performs that action once the deadline passes. newTimeoutException gives kinds 1 and 2
 * a SocketTimeoutException and leaves kind 0 to the parent. exitIfTimedOut throws that exception
 * when exit reports that the deadline passed.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketTimeout : DeadlineTimeout {
    val kind: Int
    val target: Any

    constructor(il: WeakReferent) {
        this.kind = 0
        this.target = il
    }

    constructor(ao: Http2Stream) {
        this.kind = 1
        this.target = ao
    }

    constructor(socket: Socket) {
        this.kind = 2
        this.target = socket
    }

    override fun timedOut() {
        when (this.kind) {
            0 -> (this.target as WeakReferent).cancel()
            1 -> with(this.target as Http2Stream) {
                closeLater(ErrorCode.CANCEL)
                with(connection){
                    synchronized(connection){
                        // Only one degraded ping may be outstanding: if more pings were sent than
                        // pongs received, timedOut returns without sending another; otherwise it
                        // counts the ping and allows one second (1e9 ns) for its pong.
                        val expectedUnAcked = degradedPongsReceived
                        val actualUnAcked = degradedPingsSent
                        if (expectedUnAcked < actualUnAcked) {
                            return
                        } else {
                            degradedPingsSent = actualUnAcked + 1
                            degradedPongDeadlineNs = System.nanoTime() + 1000000000L
                        }
                    }
                    // The ping is scheduled outside the synchronized block with zero delay, so the
                    // writer queue sends it without holding the connection lock.
                    writerQueue.schedule(ConnectionTask(1, connection, connection.connectionName + " ping"), 0)
                }
            }
            else -> try {
                (this.target as Socket).close()
            } catch (e:Exception) {
                // A failed close is only logged, because the timeout path has nothing to recover.
                OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.target, e)
            } catch (e:AssertionError) {
                // AssertionErrors accepted by isAndroidGetsocknameError are logged like other
                // close failures, and any other AssertionError is rethrown.
                if (Defaults.isAndroidGetsocknameError(e)) {
                    OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.target, e)
                } else {
                    throw e
                }
            }

        }
    }

    override fun newTimeoutException(ioexception: IOException?): InterruptedIOException {
        when (this.kind) {
            1, 2 -> {
                // The original IOException, when present, becomes the cause, so the underlying
                // failure stays visible.
                val interruptedioexception = SocketTimeoutException("timeout")
                if (ioexception != null) {
                    interruptedioexception.initCause(ioexception)
                }
                return interruptedioexception
            }
            else -> return super.newTimeoutException(ioexception)
        }
    }

    fun exitIfTimedOut() {
        // exit must be called once per enter; passing null means the thrown exception has no
        // cause.
        if (this.exit()) {
            throw this.newTimeoutException(null)
        }
    }
}
