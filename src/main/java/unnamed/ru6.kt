package unnamed

/**
 * A library type that MergedOneArgLambda 0-2 and ParkingLambda 0 read; only the members they call
 * are declared here. Nothing in the app implements it.
 */
interface ru6 {
    val path: Any?

    fun U(): Any?

    fun j(index: Int)
}
