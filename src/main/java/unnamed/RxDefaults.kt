package unnamed

/** Defaults of the app's stream operators. */
object RxDefaults {

    /** Does nothing with the item it is given. */
    @JvmField
    val EMPTY: (Any?) -> Unit = { }
}
