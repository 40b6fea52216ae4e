package unnamed

/** The menu's mappers of its effect results (EffectDispatcher 10). */
object MenuLambdas {

    /**
     * After the last authorized city is saved (the change-city click), nothing is left for the menu's
     * state: the output opens the city selection (ActionEffect 0). Gives an empty value, which the
     * menu's reducer leaves as it is.
     */
    @JvmField
    val citySelectionMapper: (Any?) -> Any = { _ -> OptionalValue.empty<Any>() }
}
