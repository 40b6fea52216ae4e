package unnamed

/** The result that stands in for a request whose error is dropped. */
enum class DefaultResult {
    VALUE
}
