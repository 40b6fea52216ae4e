package unnamed

/**
 * What a [BroadcastRegistrar] in timer mode stops when its timer stops.
 */
interface StoppableSource {
    fun stop()
}
