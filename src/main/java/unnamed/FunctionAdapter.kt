package unnamed

// The index only tells which result type the call site expects; every case just invokes func.
public class FunctionAdapter(
  public val index: Int,
  public val func: (Any?) -> Any?
) : Mapper2<Any?, Any?> {
  override fun apply(source: Any): Any? = func.invoke(source)
}
