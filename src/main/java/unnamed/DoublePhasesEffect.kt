package unnamed

/**
 * A side effect in two phases: [pre] reads what the effect needs (e.g. the authorized city), then
 * [block] acts on it and the store's action; it answers no further action ([Unit]), as
 * [singleEffect] does.
 */
fun <T> doublePhasesEffect(pre: () -> T, block: (T, Any?) -> Unit): (Any?, Any?) -> Any = { _, action ->
    block(pre(), action)
    Unit
}
