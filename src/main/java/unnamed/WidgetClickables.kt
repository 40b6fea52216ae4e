package unnamed

import androidx.glance.GlanceModifier
import androidx.glance.layout.ContentScale as GlanceContentScale
import androidx.glance.layout.HeightModifier as GlanceHeightModifier
import androidx.glance.layout.WidthModifier as GlanceWidthModifier

/*
 * The widget translation's modifier helpers over Glance's own GlanceModifier (the chain that
 * [EmittableNode.modifier] holds, [GlanceModifier]), doing what Glance's own normalisation of a
 * clickable element does (ContextKey 18).
 */

/** One link that the widget code puts in a list of modifiers to chain: a GlanceModifier. */
typealias WidgetModifier = GlanceModifier

/** The modifiers of [modifiers] chained in order, the nulls left out; none gives the empty GlanceModifier. */
fun combineModifiers(modifiers: List<GlanceModifier?>): GlanceModifier =
    modifiers.fold(GlanceModifier as GlanceModifier) { chain, modifier -> if (modifier == null) chain else chain.then(modifier) }

/**
 * The element of type [T] in the chain (the last one when there are several) and the chain without
 * it; a chain with none is answered as it is.
 */
inline fun <reified T : GlanceModifier.Element> GlanceModifier.extractModifier(): Pair<T?, GlanceModifier> =
    if (any { it is T }) {
        foldIn<Pair<T?, GlanceModifier>>(null to GlanceModifier) { acc, element ->
            if (element is T) element to acc.second else acc.first to acc.second.then(element)
        }
    } else {
        null to this
    }

/** The chain split into its size modifiers (width, height) and the others, each kept in order. */
fun GlanceModifier.extractSizeModifiers(): ExtractedSizeModifiers =
    foldIn(ExtractedSizeModifiers(GlanceModifier, GlanceModifier)) { acc, element ->
        if (element is GlanceWidthModifier || element is GlanceHeightModifier) {
            acc.copy(sizeModifiers = acc.sizeModifiers.then(element))
        } else {
            acc.copy(nonSizeModifiers = acc.nonSizeModifiers.then(element))
        }
    }

/** Glance's content scale as the widget elements keep it ([ContentScale]: crop 0, fit 1, fill the bounds 2). */
fun contentScaleValue(scale: GlanceContentScale): Int = when (scale) {
    GlanceContentScale.Crop -> ContentScale.Crop
    GlanceContentScale.Fit -> ContentScale.Fit
    else -> ContentScale.FillBounds
}
