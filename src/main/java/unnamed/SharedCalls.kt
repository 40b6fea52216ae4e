package unnamed

import kotlin.jvm.internal.Intrinsics

/** Checks shared by the payment flow's mappers. */
object SharedCalls {

    /** Whether [value] holds something; [value] itself must not be null ([name] names it). */
    @JvmStatic
    fun checkPresent(value: OptionalValue<*>?, name: String): Boolean {
        Intrinsics.checkNotNullParameter(value, name)
        return value!!.isPresent()
    }
}
