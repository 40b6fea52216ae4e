/*
 * Wraps a Throwable so that a failure can be passed around as a value.
 */
package unnamed

class Failure(val throwable: Throwable)
