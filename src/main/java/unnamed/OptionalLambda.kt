package unnamed

/**
 * Kind 0 (the fines and evacuations count): the number of fines that [optional] holds plus the
 * number of evacuations in the optional it is given; an absent list counts as none.
 */
class OptionalLambda(val optional: OptionalValue<*>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val evacuations = (p1 as OptionalValue<*>).orNull() as List<*>?
        val fines = optional.orNull() as List<*>?
        return (fines?.size ?: 0) + (evacuations?.size ?: 0)
    }
}
