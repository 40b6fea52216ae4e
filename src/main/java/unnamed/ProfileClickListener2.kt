package unnamed

/**
 * The clicks of the profile's items: the items are built with this listener before the view
 * controller exists, and the view controller sets itself as its [listener] once it is made.
 * While no listener is set, clicks are dropped.
 */
class ProfileClickListener2 : Callback {

    var listener: Callback? = null

    override fun onItemClick(item: Any?, id: String) {
        listener?.onItemClick(item, id)
    }

    override fun onClick(item: Any?) {
        listener?.onClick(item)
    }
}
