package unnamed

class ResultMapper6(
    private val kind: Int,
    private val mapper: (Any?) -> Any?
) : Mapper2<Any, Any?> {
    // Every kind stands for one mapping lambda; each passes the value to the wrapped function.
    override fun apply(value: Any): Any? = mapper.invoke(value)
}
