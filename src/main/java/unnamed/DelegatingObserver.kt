/*
 * Forwards clicks to a replaceable delegate; while it is null, clicks are silently dropped.
 */
package unnamed

class DelegatingObserver : GrantPayClickListener2 {

    var delegate: GrantPayClickListener2? = null

    override fun onClick(payload: Any?, id: String) {
        delegate?.onClick(payload, id)
    }

    override fun onClick(payload: Any?) {
        onClick(payload, "")
    }
}
