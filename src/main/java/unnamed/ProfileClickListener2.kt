package unnamed

/**
 * The clicks of the profile's items: the items are built with this listener before the view
 * controller exists, and the view controller sets itself as its [listener] once it is made.
 * While no listener is set, clicks are dropped. The profile's item builder takes it as a [GrantPayClickListener2].
 */
class ProfileClickListener2 : Callback, GrantPayClickListener2, BaseClickListener {

    var listener: Callback? = null

    override fun onItemClick(item: Any?, id: String) {
        listener?.onItemClick(item, id)
    }

    override fun onClick(item: Any?) {
        listener?.onClick(item)
    }

    /** The profile list's adapters report a click on a part of an item this way. */
    override fun onClick(item: Any?, id: String) {
        listener?.onItemClick(item, id)
    }
}
