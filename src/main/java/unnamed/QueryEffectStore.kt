package unnamed

abstract class QueryEffectStore(
    val query: (Event, ParkingFixedState) -> Func,
    val effect: (Event, ParkingFixedState) -> EffectResult,
    val error: (Throwable) -> EffectResult
) {
    /**
     * Falls back to the Java simple name when the class has no qualified name, for example an
     * anonymous or local subclass.
     */
    val name: String = this::class.qualifiedName ?: this::class.java.simpleName
}
