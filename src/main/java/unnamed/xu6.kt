package unnamed

/**
 * A library type that MergedOneArgLambda 3-4 read; only the members they call are declared here.
 * Nothing in the app implements it.
 */
interface xu6 {
    fun a0(): Any?

    fun n(): Any?
}
