/*
 * Reducer action that carries a list of documents of any element type.
 */
package unnamed

data class ChangesSaveAction(val documents: List<*>) : ReducerAction()
