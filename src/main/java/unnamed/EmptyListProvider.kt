package unnamed

/** Answers anything (an error, typically) with an empty list. */
class EmptyListProvider : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = emptyList<Any?>()

    companion object {
        @JvmField
        val INSTANCE = EmptyListProvider()
    }
}
