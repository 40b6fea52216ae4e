package unnamed

// Body with a fixed length and source; the media type is given directly or parsed from a string.
class ZonedTimestamp : yw5 {

    /**
     * 0 means value holds a parsed media type; 1 means it holds the raw string.
     */
    private val variant: Int
    private val value: Any?
    private val timestamp: Long
    private val source: qv
    constructor(mediaType: kt3?, length: Long, buffer: nv) : super() {
        this.variant = 0
        this.value = mediaType
        this.timestamp = length
        this.source = buffer
    }

    constructor(mediaTypeString: String?, length: Long, source: el5) : super() {
        this.variant = 1
        this.value = mediaTypeString
        this.timestamp = length
        this.source = source
    }

    override fun b(): kt3? {
        return when (this.variant) {
            0 -> this.value as kt3?
            else -> (this.value as String?)?.let { jm1.z(it) }
        }
    }

    override fun a(): Long {
        // Returns the length given at construction unchanged.
        return this.timestamp
    }

    override fun h(): qv {
        return this.source
    }
}
