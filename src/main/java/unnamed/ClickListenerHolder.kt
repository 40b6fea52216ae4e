package unnamed

/**
 * Holds the listener of the clicks on a screen's list items. The items are built before the
 * screen's view controller exists, so the controller sets itself here when it is created: a
 * ClickListener (the reload of the "fix parking" screen) or a GrantPayClickListener (the buttons of
 * the gated parking payment's items). Until then [listener] is null and the clicks go nowhere.
 */
class ClickListenerHolder : BaseClickListener {

    var listener: Any? = null

    fun setClickListener(listener: Any) {
        this.listener = listener
    }
}
