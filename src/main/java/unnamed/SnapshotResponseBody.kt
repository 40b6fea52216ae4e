/*
 * Response body read from a disk snapshot: its source buffers the snapshot's second source, while
 * length and type come from header text given at construction.
 */
package unnamed

class SnapshotResponseBody(
    private val snapshot: DiskSnapshot,
    private val contentTypeText: String?,
    private val contentLengthText: String?
    ) : ResponseBody() {

    private val source: BufferedSourceImpl

    init {
        val headerValue = snapshot.sources[1] as HeaderValue
        source = SourceBuffering.buffer(SnapshotForwardingSource(headerValue, this))
    }

    /**
     * Missing or non-numeric text yields -1, so "12a" gives -1.
     */
    override fun contentLength() = contentLengthText?.toLongOrNull() ?: -1L

    override fun contentType() = contentTypeText?.let { MediaTypeParser.parse(it) }

    override fun source(): BufferedSource = source
}
