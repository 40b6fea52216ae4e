/*
 * Bundles timer collaborators and adapts the finish callback to a no-argument Kotlin function.
 */
package unnamed

class TimerDependencies(
    val timeManager: TimeManager,
    val resourceManager: ResourceManager,
    val currencyProvider: CurrencyProvider,
    onTimerFinished: TimerFinishedCallback
) {
    val onTimerFinished: () -> Unit = { onTimerFinished.invoke() }
}
