package unnamed

/**
 * What a recorded composition keeps while a block runs with another state (MainMenuLambda 0): the
 * recorded [entries], the current [scope] and the stack of group keys.
 */
class CompositionRecorder {
    @JvmField
    var entries: List<*>? = null

    @JvmField
    var scope: RecordScope? = null

    @JvmField
    var keyStack: Any? = null
}
