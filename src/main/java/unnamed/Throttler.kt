package unnamed

import kotlin.math.absoluteValue

public class `Throttler`(public var intervalMillis: Long) {
  public var lastRunTime: Long = 0

  // Uses the default interval of 500 ms; the argument is ignored.
  public constructor(unused: Int) : this(500L)

  public constructor() : this(0L)

  public operator fun invoke(body: Function0<Unit>) {
  // The absolute value lets a clock that moved backwards still run once the gap exceeds the
  // interval; with interval 0, calls within the same millisecond are dropped.
  if (((System.currentTimeMillis() - lastRunTime)).absoluteValue > intervalMillis) {
      lastRunTime = System.currentTimeMillis()
      body()
  }
  }

  /** [invoke] under the name the click listeners call it by. */
  public fun submit(body: Function0<Unit>): Unit = invoke(body)

  /** [invoke] under the name the list click handlers call it by. */
  public fun run(body: Function0<Unit>): Unit = invoke(body)

  /** [run] of a function whose result is dropped (a click's lambda object). */
  @JvmName("runDroppingResult")
  public fun run(body: Function0<*>): Unit = invoke { body() }

  /** [run] of a step (a fragment's deferred click action), under the name the about-app clicks call it by. */
  public fun launch(body: Function0<*>): Unit = invoke { body() }

  /** Ends the current interval, so the next call runs at once (the add-document field, once cleared). */
  public fun stop() {
  lastRunTime = 0
  }

  // True when a run is due (the same check as invoke), and the interval then starts again.
  public fun shouldTrigger(): Boolean {
  if (((System.currentTimeMillis() - lastRunTime)).absoluteValue > intervalMillis) {
      lastRunTime = System.currentTimeMillis()
      return true
  }
  return false
  }
}
