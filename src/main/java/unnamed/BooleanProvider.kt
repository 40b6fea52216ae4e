package unnamed

/** Answers whether something is enabled. */
interface BooleanProvider {

    fun isEnabled(): Boolean
}
