/*
 * A confirm-click action carrying its dialog type, with custom string form.
 */
package unnamed

data class ConfirmClickedEvent (val typeDialog : DialogType) : MainAction() {
    override fun toString() = "onConfirmClicked(typeDialog=$typeDialog)"
}
