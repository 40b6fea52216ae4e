package unnamed

/**
 * The weight of widget text ([TextStyle.fontWeight]), from 1 to 1000: 400 normal, 500 medium,
 * 700 bold.
 */
@JvmInline
value class FontWeight(val value: Int) {

    /** The same as [value]. */
    val weight: Int get() = value

    override fun toString(): String = when (value) {
        400 -> "Normal"
        500 -> "Medium"
        700 -> "Bold"
        else -> "FontWeight($value)"
    }

    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}
