package unnamed

import io.reactivex.functions.Predicate

/** Shared retry predicates. */
object StaticHandlers {
    /** Retries after any error. */
    @JvmField
    val DEFAULT: Predicate<Throwable> = Predicate { true }
}
