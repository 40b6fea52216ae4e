package unnamed

class DelegatingCallback : Callback {

    var delegate: Callback? = null

    /**
     * Forwards with an empty id. With no delegate set, every delivery is silently dropped.
     */
    override fun deliverWithoutId(slotKey: Any?) = deliver(slotKey, "")

    override fun deliver(slotKey: Any?, id: String) {
        delegate?.deliver(slotKey, id)
    }

}
