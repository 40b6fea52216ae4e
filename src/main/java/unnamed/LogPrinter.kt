package unnamed

/**
 * Texts of the HTTP log printer.
 */
object LogPrinter {
    /** Logged instead of a body too large to format ([formatJson] ran out of memory). */
    const val OOM_OMITTED = "\nOutput omitted because of object size."
}
