/*
 * Stateless setter that assigns a GlanceModifier to an EmittableText's modifier.
 */
package unnamed

import androidx.glance.GlanceModifier

internal object SetStateValueLambda : (EmittableText, GlanceModifier) -> Unit {
    override fun invoke(textState: EmittableText, value: GlanceModifier) {
        textState.modifier = value
    }
}
