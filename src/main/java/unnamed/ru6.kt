package unnamed

/**
 * A library type, under its shrunk name, that MergedOneArgLambda 0-2 and ParkingLambda 0 read; which
 * library's class it is can't be told from those lines, so only the members they call stand here.
 * Nothing implements it yet.
 */
interface ru6 {
    val path: Any?

    fun U(): Any?

    fun j(index: Int)
}
