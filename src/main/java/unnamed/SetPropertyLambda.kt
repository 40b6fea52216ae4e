/*
 * A two-argument function that overwrites the holder's value with the given one. One shared
 * INSTANCE is enough because the lambda keeps no state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** Stores the given value in the holder. */
class SetPropertyLambda : Lambda<Unit>(2), Function2<PropertyHolder, PropertyValue, Unit> {

    override fun invoke(holder: PropertyHolder, value: PropertyValue) {
        holder.value = value
    }

    companion object {
        @JvmField
        val INSTANCE = SetPropertyLambda()
    }
}
