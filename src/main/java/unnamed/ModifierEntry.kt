package unnamed

import androidx.glance.GlanceModifier

/**
 * A widget image: [imageProvider] drawn with [contentScale] (a [ContentScale] value), described
 * to accessibility by [description].
 */
class ModifierEntry : EmittableNode {
    override var modifier: GlanceModifier = GlanceModifier
    var imageProvider: Any? = null
    var contentScale: Int = ContentScale.Fit
    var description: String? = null

    /** The same as [contentScale]. */
    val scale: Int get() = contentScale

    /** The same as [imageProvider]. */
    val provider: Any? get() = imageProvider

    override fun toString(): String =
        "ModifierEntry(modifier=$modifier, imageProvider=$imageProvider, " +
            "contentScale=${ContentScale.describe(contentScale)}, description=$description)"
}
