package unnamed

class DelegatingListener : Callback {
    var delegate: Callback? = null

    override fun onSuccess(value: Any?, id: String) {
        delegate?.onSuccess(value, id)
    }

    /**
     * A failure is sent to the delegate as a success with an empty id, so the delegate cannot tell
     * the two apart.
     */
    override fun onFailure(value: Any?) {
        onSuccess(value, "")
    }
}
