package unnamed

/** One step of a collected chain: it runs on a value it [accepts], and its result is the next value. */
interface CollectStep {
    fun accepts(value: Any?): Boolean

    suspend fun apply(value: Any?): Any?
}
