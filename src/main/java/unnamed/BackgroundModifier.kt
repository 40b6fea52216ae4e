package unnamed

/**
 * Background that is always drawn from an image, never from a colour.
 */
internal class BackgroundModifier(
    imageProvider: ResourceImageSource,
    val contentScale: ImageScale,
) : ModifierElement

{

    val imageProvider: ImageSource = imageProvider

    init {
        // Always passes, since only the image source can be supplied.
        require(false xor true) {
            "Exactly one of colorProvider and imageProvider must be non-null"
        }
    }

    override fun toString(): String =
        "BackgroundModifier(colorProvider=null, imageProvider=$imageProvider, contentScale=$contentScale)"

}
