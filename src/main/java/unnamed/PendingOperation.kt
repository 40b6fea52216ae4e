package unnamed

/** An operation waiting on its [holder]'s callback (ListenWebViewAction 0 reads it). */
class PendingOperation(@JvmField val holder: Holder) {

    class Holder(@JvmField var callback: Any?)
}
