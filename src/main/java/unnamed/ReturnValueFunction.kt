package unnamed

/**
 * A function that answers [value] whatever it is given: the fixed result that takes the place of a
 * stream's error (ObservableMapper kind 2, such as the POI search's empty list).
 */
class ReturnValueFunction(@JvmField val value: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = value
}
