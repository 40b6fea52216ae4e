package unnamed

/**
 * An rx function that applies a Kotlin function of one value: every [kind] that the callers pass
 * (a result mapper, an error mapper, a sync step) applies [function] as it is.
 */
class FunctionBridge(val kind: Int, val function: Any?) : Mapper2<Any, Any> {
    override fun apply(t: Any): Any = MapperWrapper(kind, function).apply(t)
}
