package unnamed

/**
 * Error mappers of the legal entity limits screen's effects, one per effect: an error of the
 * effect becomes the screen's [ErrorAction].
 */
class ErrorMapperLambda private constructor(private val source: String) : (Throwable) -> Any {

    override fun invoke(error: Throwable): Any = ErrorAction(error)

    override fun toString(): String = "ErrorMapperLambda.$source"

    companion object {
        /** The config and the driver failed to load. */
        @JvmField val DATA_REQUEST_ERROR_MAPPER = ErrorMapperLambda("dataRequest")
        /** The limits content failed to build. */
        @JvmField val CONTENT_ERROR_MAPPER = ErrorMapperLambda("content")
        /** Leaving the screen failed. */
        @JvmField val EXIT_ERROR_MAPPER = ErrorMapperLambda("exit")
    }
}
