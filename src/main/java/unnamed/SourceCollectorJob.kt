/*
 * Runs the configured source through a buffered channel flow in this scope, emitting its output
 * into sourceFlow.
 */
package unnamed

suspend fun<T> CoroutineScope.collectSource(sourceFlow: FlowCollector<T?>, config: SourceConfig<T?>) {
    // A capacity of -3 becomes -2 before the channel is built; other capacities pass unchanged.
    val pair: Int = if (config.capacity == -3) -2 else config.capacity
    val buffer = CoroutineUtils.createChannel(pair, config.onBufferOverflow, 4)
    val collector = SourceCollector(config, null)
    val coroutineContext = CoroutineUtils.newCoroutineContext(this, config.context)
    val channelFlow = ChannelFlowImpl(coroutineContext, buffer)

    channelFlow.start(3, channelFlow, collector)

    CoroutineUtils.emitAll(sourceFlow, channelFlow, true)
}
