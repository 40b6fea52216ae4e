package unnamed

/**
 * The first action of ReducerStore10's store (the third BaseStore argument, as StoreDefaults is
 * for the light selected-parking panel): it carries nothing.
 */
object Defaults2 {
    override fun toString(): String = "Defaults2"
}
