package unnamed

/** Steps of the stored config stream of the gated parking payment store (its GetConfigActionSource). */
object ConfigViewLambdas {
    /**
     * The stored config (or null while none is stored) as the store's [InfoSetAction]: the gated
     * parking state keeps it as its `info`; nothing else in that store's actions carries a config.
     */
    @JvmField
    val viewMapper: (Any?) -> Any? = { InfoSetAction((it as OptionalValue<*>).value) }
}
