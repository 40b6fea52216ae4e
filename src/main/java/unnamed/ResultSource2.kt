package unnamed

abstract class ResultSource2(
    @JvmField val source: () -> Any,
    @JvmField val error: (Throwable) -> Any
) {

    @JvmField
    val name: String = this::class.let { it.qualifiedName ?: it.java.simpleName }

}
