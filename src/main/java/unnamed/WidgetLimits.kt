package unnamed

import android.view.View
import android.widget.RemoteViews

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.R

/**
 * Places widget elements into RemoteViews. Every element is inflated into a ViewStub of its parent
 * (the root layout's stub for the top element, else the parent container's stub for the child's
 * position), and the inflated view gets a fresh id from the translation's shared counter, so the
 * later calls on it find exactly that view.
 */
object WidgetLimits {

    /** How many layout indexes one widget may hold (see [WidgetLayout.obtainLayoutIndex]). */
    const val LAYOUT_COUNT = 100

    /** The most children a container layout has slots for. */
    const val MAX_CHILD_COUNT = 10

    /** The slots of a container's children, by position: the wrap-content stubs. */
    private val CHILD_STUB_IDS = intArrayOf(
        R.id.childStub0_wrap_wrap, R.id.childStub1_wrap_wrap, R.id.childStub2_wrap_wrap,
        R.id.childStub3_wrap_wrap, R.id.childStub4_wrap_wrap, R.id.childStub5_wrap_wrap,
        R.id.childStub6_wrap_wrap, R.id.childStub7_wrap_wrap, R.id.childStub8_wrap_wrap,
        R.id.childStub9_wrap_wrap,
    )

    /**
     * Inflates a container of [kind] for [childCount] children with the given alignment (null for
     * the axis that the container leaves to its children), and returns its view id and its
     * children's slots.
     */
    fun createContainer(
        rv: RemoteViews,
        translationContext: TranslationContext,
        kind: LayoutKind,
        childCount: Int,
        modifier: GlanceModifier,
        horizontalAlignment: HorizontalAlignment?,
        verticalAlignment: VerticalAlignment?,
    ): InsertedViewInfo {
        require(kind.isContainer) { "$kind is not a container" }
        require(childCount <= MAX_CHILD_COUNT) {
            "Truncated $kind container from $childCount to $MAX_CHILD_COUNT elements"
        }
        val name = kind.layoutPrefix + "_" + horizontalName(horizontalAlignment) + "_" +
            verticalName(verticalAlignment) + "_" + childCount + "children"
        val context = translationContext.context
        val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
        require(layoutId != 0) { "No container layout $name" }
        val viewId = inflateInto(rv, translationContext, layoutId)
        val children = (0 until childCount).associateWith { InsertedViewInfo(mainViewId = CHILD_STUB_IDS[it]) }
        return InsertedViewInfo(mainViewId = viewId, children = children)
    }

    /** Inflates a leaf view of [kind] and returns its view id. */
    fun createLeaf(
        rv: RemoteViews,
        translationContext: TranslationContext,
        kind: LayoutKind,
        modifier: GlanceModifier,
    ): InsertedViewInfo {
        val viewId = inflateInto(rv, translationContext, kind.leafLayoutId)
        return InsertedViewInfo(mainViewId = viewId)
    }

    private fun inflateInto(rv: RemoteViews, translationContext: TranslationContext, layoutId: Int): Int {
        val parent = translationContext.parentContext
        val stubId = parent.children[translationContext.itemPosition]?.mainViewId
            ?: if (parent.mainViewId == -1) R.id.rootStubId else CHILD_STUB_IDS[translationContext.itemPosition]
        val viewId = translationContext.lastViewId.incrementAndGet()
        rv.setInt(stubId, "setLayoutResource", layoutId)
        rv.setInt(stubId, "setInflatedId", viewId)
        rv.setViewVisibility(stubId, View.VISIBLE)
        return viewId
    }

    private fun horizontalName(alignment: HorizontalAlignment?): String = when (alignment?.value) {
        null -> "null"
        HorizontalAlignment.CenterHorizontally.value -> "center_horizontal"
        HorizontalAlignment.End.value -> "end"
        else -> "start"
    }

    private fun verticalName(alignment: VerticalAlignment?): String = when (alignment?.value) {
        null -> "null"
        VerticalAlignment.CenterVertically.value -> "center_vertical"
        VerticalAlignment.Bottom.value -> "bottom"
        else -> "top"
    }
}
