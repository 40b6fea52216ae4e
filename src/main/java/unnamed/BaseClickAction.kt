package unnamed

/** Base of the click actions of a screen's store. */
abstract class BaseClickAction {
    companion object {
        /** The action that changes nothing, for an error that is ignored. */
        @JvmField
        val instance: BaseClickAction = object : BaseClickAction() {}
    }
}
