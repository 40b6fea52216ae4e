/*
 * Main action reporting a cancel click on a dialog of the given type.
 */
package unnamed

data class OnCancelClicked(val typeDialog: TypeDialog) : MainAction() {
    override fun toString(): String = "onCancelClicked(typeDialog=$typeDialog)"
}
