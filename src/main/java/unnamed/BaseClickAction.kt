package unnamed

/** Base of the click actions of a screen's store (the menu's actions, as its AccountState results are). */
abstract class BaseClickAction : AccountState() {
    companion object {
        /** The action that changes nothing, for an error that is ignored. */
        @JvmField
        val instance: BaseClickAction = object : BaseClickAction() {}
    }
}
