/*
 * A view action that carries only a title string.
 */
package unnamed

class TitledAction(val title: String) : ViewAction()
