package unnamed

/**
 * Holds one of two values; the accessors below cast and do no checking of their own.
 */
sealed class Either<out A, out B> {

    class Left<out A>(value: A) : Either<A, Nothing>() {
        val value = value
    }

    class Right<out B>(value: B) : Either<Nothing, B>() {
        val value = value
    }

    // Throws if this is not a Left
    val left: A
        get() = (this as Left<A>).value

    // Throws if this is not a Right
    val right: B
        get() = (this as Right<B>).value
}
