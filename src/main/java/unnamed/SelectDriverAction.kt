package unnamed

/** Limits screen: the limit bundle type chosen by the user. */
class SelectDriverAction(val bundleType: String) : Action5() {

    override fun toString(): String = "SelectDriverAction(bundleType=$bundleType)"
}
