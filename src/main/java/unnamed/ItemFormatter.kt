package unnamed

/** Turns a wheel item into the text the wheel shows. */
interface ItemFormatter {
    fun format(o: Any?): String
}
