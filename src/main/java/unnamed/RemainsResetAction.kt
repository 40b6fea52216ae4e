package unnamed

/** Commercial parking payment screen: the time left to pay is over (set to zero). */
object RemainsResetAction : BaseAction3() {
    override fun toString(): String = "RemainsResetAction"
}
