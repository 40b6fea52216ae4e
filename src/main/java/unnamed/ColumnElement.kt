package unnamed

import java.util.ArrayList

import androidx.glance.GlanceModifier

/**
 * A widget column: children one below the other; [horizontal] and [vertical] are the raw
 * [HorizontalAlignment] and [VerticalAlignment] values of its content.
 */
class ColumnElement : EmittableNode {
    override var modifier: GlanceModifier = GlanceModifier
    var horizontal: Int = HorizontalAlignment.Start.value
    var vertical: Int = VerticalAlignment.Top.value
    val children: ArrayList<EmittableNode> = ArrayList()

    override fun toString(): String =
        "ColumnElement(modifier=$modifier, horizontal=${HorizontalAlignment.describe(horizontal)}, " +
            "vertical=${VerticalAlignment.describe(vertical)}, children=[\n${children.joinToString(",\n")}\n])"
}
