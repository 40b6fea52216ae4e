package unnamed

/**
 * The root of a widget's element tree that carries a state of type [T] (such as its modifier chain):
 * [items] are its children and [limit] how deep they may nest. As in [BaseStateHolder], bit 0 of
 * mode makes the depth unbounded and ignores initialSize.
 */
abstract class StateTreeRoot<T>(initialSize: Int, mode: Int) {
    val items: ArrayList<Any?> = ArrayList()
    var limit: Int = if ((mode and 1) != 0) Int.MAX_VALUE else initialSize

    abstract var state: T
}
