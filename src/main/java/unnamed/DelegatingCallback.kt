/*
 * Forwards clicks to a settable delegate and drops them while it is null.
 */
package unnamed

class DelegatingCallback : Callback {

    var delegate: Callback? = null

    /**
     * A plain click becomes an item click with an empty id.
     */
    override fun onClick(slotKey: Any?) = onItemClick(slotKey, "")

    override fun onItemClick(slotKey: Any?, id: String) {
        delegate?.onItemClick(slotKey, id)
    }

}
