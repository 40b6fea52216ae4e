package unnamed

/**
 * Marker values of the carried flow code: [NULL] stands for a null value where the state slot must
 * stay non-null.
 */
object FlowSymbols {
    @JvmField
    val NULL: Any = Marker("NULL")

    private class Marker(private val name: String) {
        override fun toString(): String = "<$name>"
    }
}
