package unnamed

/**
 * A one-way conversion from [I] to [O] (a server answer to the value the repository needs).
 */
abstract class AbsTransformer<I, O> {

    abstract fun transform(json: I): O

    /** Converts each item in order. */
    fun transformAll(items: List<I>): List<O> = items.map { transform(it) }
}
