package unnamed

/** A wheel's plain number formatter: a number below 10 gets a leading zero (7 gives "07"), as WheelItemFormatter shows it. */
class ZeroPaddingFormatter : ItemFormatter {

    override fun format(o: Any?): String {
        val digit = o as Int
        return if (digit < 10) "0$digit" else "" + digit
    }
}
