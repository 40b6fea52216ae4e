package unnamed

/**
 * Adapts a FlowCollector into a suspending function that forwards every value.
 */
class SourceCollector(
    val source: FlowCollector<CollectedValue>
) : suspend (CollectedValue) -> Unit {

    override suspend fun invoke(value: CollectedValue) {
        source.emit(value)
    }
}
