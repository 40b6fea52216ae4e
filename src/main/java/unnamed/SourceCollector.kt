package unnamed

/**
 * Adapts a ValueCollector into a suspending function that forwards every value.
 */
class SourceCollector(
    val source: ValueCollector<CollectedValue>
) : suspend (CollectedValue) -> Unit {

    override suspend fun invoke(value: CollectedValue) {
        source.emit(value)
    }
}
