package unnamed

/**
 * A library type, under its shrunk name, that MergedOneArgLambda 3-4 read; which library's class it
 * is can't be told from those lines, so only the members they call stand here. Nothing implements it yet.
 */
interface xu6 {
    fun a0(): Any?

    fun n(): Any?
}
