package unnamed

/** Gets an error (or null) that an operation ended with. */
interface ErrorConsumer {

    fun accept(error: Exception?)
}
