/*
 * A data class whose hand-written hashCode and toString also account for fontStyle and
 * textDecoration, two properties it does not hold. Those appear as null in toString and contribute
 * 0 to the hash. withColor copies a style and replaces only its color.
 */
package unnamed

data class TextStyle(
    val color: Color2?,
    val fontSize: TextUnit?,
    val fontWeight: FontWeight?,
    val textAlign: TextAlignment?
) {

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = result * 31 + (fontSize?.hashCode() ?: 0)
        // The weight value stands in for the whole FontWeight, and 0 is used when it is absent.
        result = result * 31 + (fontWeight?.weight ?: 0)
        // fontStyle and textDecoration are never set and contribute 0
        result = ((result * 31 + 0) * 31 + 0) * 31
        // textAlign contributes its value, or 0 when it is null.
        return result + (textAlign?.value ?: 0)
    }

    override fun toString(): String {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight +
            ", fontStyle=null, textDecoration=null, textAlign=" + textAlign + ")"
    }

    companion object {

        @JvmStatic
        fun withColor(style: TextStyle, color: FixedColorProvider?): TextStyle {
            return TextStyle(
                color,
                style.fontSize,
                style.fontWeight,
                style.textAlign
            )
        }

    }
}
