/*
 * Suspends for 16 ms, then calls callback with the current System.nanoTime.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun <T> delayedInvoke(callback: (nanos: Long) -> T): T {
  delay(16)
  val nanos = System.nanoTime()
  return callback(nanos)
}
