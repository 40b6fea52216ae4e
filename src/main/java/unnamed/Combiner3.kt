package unnamed

/** Combines the latest three values into one (ServiceAdapter: two fines lists and an account). */
interface Combiner3 {

    fun combine(a: Any?, b: Any?, c: Any?): Any
}
