package unnamed

/** The date helpers ([DateFormatter]) under the name of the file class that the Java-style callers use. */
typealias DateTimeExtKt = DateFormatter
