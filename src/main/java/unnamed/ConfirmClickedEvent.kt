package unnamed

/**
 * The custom toString names the event onConfirmClicked, not the class name.
 */
data class ConfirmClickedEvent (val typeDialog : DialogType) : UiAction() {
    override fun toString() = "onConfirmClicked(typeDialog=$typeDialog)"
}
