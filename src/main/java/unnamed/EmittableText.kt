/*
 * Holds the text, optional style, modifier and line cap of a Glance text node, and prints all four
 * in toString so a node's state shows in one line.
 */
package unnamed

import androidx.glance.GlanceModifier

class EmittableText() : EmittableNode {
    var text: String = ""
    var style: TextStyle? = null
    override var modifier: GlanceModifier = androidx.glance.GlanceModifier
    var maxLines: Int = Int.MAX_VALUE

    override fun toString(): String =
        StringBuilder().append("EmittableText(").append(text).append(", style=").append(style)
            .append(", modifier=").append(modifier)
            .append(", maxLines=").append(maxLines)
            .append(')').toString()
}
