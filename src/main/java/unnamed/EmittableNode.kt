package unnamed

import androidx.glance.GlanceModifier

/**
 * One node of a home-screen widget's element tree, as the widget translation
 * ([Reducer.translateElement]) walks it: each node has a modifier chain that the translation may
 * replace.
 */
interface EmittableNode {
    var modifier: GlanceModifier
}
