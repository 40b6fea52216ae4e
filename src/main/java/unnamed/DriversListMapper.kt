package unnamed

/**
 * The loaded legal entity drivers of an account as a list without the missing entries (a lookup
 * that found no driver gives none).
 */
class DriversListMapper private constructor() : (Any?) -> Any? {

    override fun invoke(drivers: Any?): Any? = (drivers as List<*>).filterNotNull()

    companion object {
        @JvmField
        val INSTANCE = DriversListMapper()
    }
}
