package unnamed

import io.reactivex.functions.Action

/** Argument checks and the empty callback used when building the store's streams. */
object RxChecks {
    @JvmField
    val emptyCallback: Action = Action { }

    @JvmStatic
    fun verifyPositive(value: Int, name: String): Int {
        require(value > 0) { "$name > 0 required but it was $value" }
        return value
    }
}
