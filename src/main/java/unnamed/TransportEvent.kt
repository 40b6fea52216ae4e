/*
 * Holds one transport event's fields as an unchangeable EventInternal. Equality holds against any
 * EventInternal, and the hash is built from the same six fields, so events compare and hash by
 * content.
 */
package unnamed

import com.google.android.datatransport.runtime.EventInternal

/**
 * A data transport event as its builder (Request) makes it: the transport's name, an optional
 * code, the encoded payload, the wall and uptime clocks' millis and the automatic metadata.
 */
class TransportEvent(
    private val transportName: String,
    private val code: Int?,
    private val encodedPayload: EncodedPayload,
    private val eventMillis: Long,
    private val uptimeMillis: Long,
    autoMetadata: Map<*, *>
) : EventInternal() {

    /**
     * The map is cast to string pairs without a check and kept as the same object, so later
     * changes to it show through getAutoMetadata.
     */
    @Suppress("UNCHECKED_CAST")
    private val autoMetadata: Map<String, String> = autoMetadata as Map<String, String>

    override fun getTransportName(): String = transportName

    override fun getCode(): Int? = code

    override fun getEncodedPayload(): EncodedPayload = encodedPayload

    override fun getEventMillis(): Long = eventMillis

    override fun getUptimeMillis(): Long = uptimeMillis

    override fun getAutoMetadata(): Map<String, String> = autoMetadata

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Any EventInternal with equal fields counts as equal, not only a TransportEvent, and a
        // null code equals only a null code.
        return other is EventInternal &&
            transportName == other.transportName &&
            code == other.code &&
            encodedPayload == other.encodedPayload &&
            eventMillis == other.eventMillis &&
            uptimeMillis == other.uptimeMillis &&
            autoMetadata == other.metadata
    }

    override fun hashCode(): Int {
        var h = transportName.hashCode()
        h = h * 1000003 xor (code?.hashCode() ?: 0)
        h = h * 1000003 xor encodedPayload.hashCode()
        // A long is folded to an int by xoring its high half into its low half: 0x1_0000_0005 xors
        // with 1 to give 0x1_0000_0004, which becomes 4.
        h = h * 1000003 xor (eventMillis xor (eventMillis ushr 32)).toInt()
        h = h * 1000003 xor (uptimeMillis xor (uptimeMillis ushr 32)).toInt()
        return h * 1000003 xor autoMetadata.hashCode()
    }

    override fun toString(): String =
        "EventInternal{transportName=$transportName, code=$code, encodedPayload=$encodedPayload, " +
            "eventMillis=$eventMillis, uptimeMillis=$uptimeMillis, autoMetadata=$autoMetadata}"
}
