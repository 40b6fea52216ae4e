package unnamed

/**
 * What the nearest reservation's timer calls when it runs out: [OnTimerFinishedRef], the bound
 * reference to the view controller's onTimerFinished.
 */
typealias TimerFinishedCallback = OnTimerFinishedRef
