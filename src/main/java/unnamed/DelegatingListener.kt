package unnamed

class DelegatingListener : Callback {
    var delegate: GrantPayClickListener2? = null

    override fun onItemClick(value: Any?, id: String) {
        delegate?.onClick(value, id)
    }

    /**
     * A plain click is sent to the delegate as an item click with an empty id, so the delegate cannot
     * tell the two apart.
     */
    override fun onClick(value: Any?) {
        onItemClick(value, "")
    }
}
