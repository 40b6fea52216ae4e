/*
 * Wraps a non-null throwable as an action that is also a ContentAction.
 */
package unnamed

data class ErrorAction(val throwable: Throwable) : Action4(), ContentAction
