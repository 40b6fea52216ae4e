package unnamed

/** Data transport's encoded event payload (encoding and bytes). */
typealias EncodedPayload = com.google.android.datatransport.runtime.EncodedPayload
