package unnamed

/** The map legend is built again from the start ([StateReducerLambda] 29). */
object LegendResetAction : DefaultScreenBase() {
    override fun toString(): String = "LegendResetAction"
}
