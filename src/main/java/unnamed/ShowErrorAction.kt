/*
 * UI action that carries a single Throwable.
 */
package unnamed

data class ShowErrorAction(val throwable: Throwable) : UiAction()
