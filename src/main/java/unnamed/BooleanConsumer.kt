package unnamed

/** Takes a yes/no answer (a callback's success). */
fun interface BooleanConsumer {
    fun accept(value: Boolean)
}
