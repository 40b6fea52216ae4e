/*
 * Filter action carrying the throwable, possibly null, it was built with.
 */
package unnamed

data class SaveError(val throwable: Throwable?) : FilterAction()
