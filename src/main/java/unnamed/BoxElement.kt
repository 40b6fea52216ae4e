package unnamed

import java.util.ArrayList

import androidx.glance.GlanceModifier

/**
 * A widget box: its children are stacked, each placed by [alignment].
 */
class BoxElement : EmittableNode {
    override var modifier: GlanceModifier = GlanceModifier
    var alignment: Alignment2 = Alignment2(HorizontalAlignment.Start.value, VerticalAlignment.Top.value)
    val children: ArrayList<EmittableNode> = ArrayList()

    override fun toString(): String =
        "BoxElement(modifier=$modifier, alignment=$alignment, children=[\n${children.joinToString(",\n")}\n])"
}
