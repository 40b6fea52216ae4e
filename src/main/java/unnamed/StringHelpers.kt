package unnamed

/** String joining as Kotlin's `+` does it on a nullable string: a null first part reads "null". */
object StringHelpers {

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
