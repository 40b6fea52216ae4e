package unnamed

class DelegatingObserver : GrantPayClickListener2 {

    /**
     * While null, every emission is silently dropped.
     */
    var delegate: GrantPayClickListener2? = null

    override fun emit(payload: Any?, id: String) {
        delegate?.emit(payload, id)
    }

    override fun emitDefault(payload: Any?) {
        // An empty id marks the default emission.
        emit(payload, "")
    }
}
