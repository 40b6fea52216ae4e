package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue

/**
 * CompositionLocalProvider as its compiled callers call it: the composer gets [values] as the
 * locals in force while [content] composes, and drops them after it. The changed bits of the
 * content (the 2nd parameter's three bits) are handed on to it.
 */
object LocalProvision {
    @OptIn(InternalComposeApi::class)
    fun provideValues(
        values: Array<ProvidedValue<*>>,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        composer.startProviders(values)
        content(composer, (changed shr 3) and 14)
        composer.endProviders()
    }
}
