package unnamed

/** The value that a stream run for its effect alone gives when it is done: [Unit]. */
object UnitOutcome {
    @JvmField
    val instance: Unit = Unit
}
