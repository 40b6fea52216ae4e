package unnamed

import com.google.firebase.encoders.DataEncoder

/**
 * The HTTP backend of the transport: the [encoder] that writes a request's body as JSON and the
 * [readTimeout] (milliseconds) of its connections.
 */
class TransportHttpBackend(val encoder: DataEncoder, val readTimeout: Int)
