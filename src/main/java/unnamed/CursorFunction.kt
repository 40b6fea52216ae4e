package unnamed

/**
 * A step that reads the rows of a database cursor ([p0]) and gives what it made of them; a step
 * that fills a map of its own gives null.
 */
interface CursorFunction {

    fun apply(p0: Any?): Any?
}
