package unnamed

/**
 * Maps each tick of a timer; [kind] picks how (25, the one in use: every tick becomes [value], the
 * tick's count is dropped).
 */
class TickMapper(val kind: Int, val value: Any?) : (Any?) -> Any? {

    override fun invoke(tick: Any?): Any? = value
}
