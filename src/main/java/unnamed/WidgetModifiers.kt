package unnamed

import android.view.View
import android.widget.RemoteViews

import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import androidx.glance.VisibilityModifier
import androidx.glance.appwidget.selectableGroup
import androidx.glance.layout.PaddingModifier

/**
 * Whether this chain marks its row or column as a selectable group (radio buttons of which only one
 * is checked), as GlanceModifier.selectableGroup() does.
 */
fun GlanceModifier.supportsSelectableGroup(): Boolean {
    val marker = GlanceModifier.selectableGroup()
    return any { it == marker }
}

/**
 * Applies to the view [viewDef] the modifiers of [modifier] that act on the view itself:
 * visibility and padding (start and end follow the layout direction). Size and alignment were
 * used when the view's slot was chosen.
 */
fun ScreenKeys.Companion.applyModifiers(
    translationContext: TranslationContext,
    rv: RemoteViews,
    modifier: GlanceModifier,
    viewDef: InsertedViewInfo,
) {
    val viewId = viewDef.mainViewId
    var padding: PaddingModifier? = null
    modifier.foldIn(Unit) { _, element ->
        when (element) {
            is VisibilityModifier -> rv.setViewVisibility(
                viewId,
                when (element.visibility) {
                    Visibility.Visible -> View.VISIBLE
                    Visibility.Invisible -> View.INVISIBLE
                    Visibility.Gone -> View.GONE
                }
            )
            // Several paddings add up, as in a layout.
            is PaddingModifier -> padding = padding?.plus(element) ?: element
            else -> {}
        }
        Unit
    }
    padding?.let {
        val resources = translationContext.context.resources
        val density = resources.displayMetrics.density
        val dp = it.toDp(resources)
        val start = ((dp.start.value) * density).toInt()
        val end = ((dp.end.value) * density).toInt()
        val left = (dp.left.value * density).toInt() + if (translationContext.isRtl) end else start
        val right = (dp.right.value * density).toInt() + if (translationContext.isRtl) start else end
        rv.setViewPadding(viewId, left, (dp.top.value * density).toInt(), right, (dp.bottom.value * density).toInt())
    }
}
