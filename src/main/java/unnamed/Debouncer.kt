package unnamed

/** Window, in milliseconds, within which a screen takes one click of a kind and drops the repeats. */
class Debouncer(val windowMillis: Long) {
    private var lastRunTime = 0L

    /** Runs [action] unless an earlier one ran less than [windowMillis] ago. */
    fun execute(action: kotlin.jvm.functions.Function0<*>) {
        val now = System.currentTimeMillis()
        if (lastRunTime == 0L || now - lastRunTime >= windowMillis) {
            lastRunTime = now
            action()
        }
    }
}
