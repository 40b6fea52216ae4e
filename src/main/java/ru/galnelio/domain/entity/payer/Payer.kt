/*
 * Wraps an Either value as a payer, with equality decided by which side of the Either is held and
 * the value it carries, while the hash code and string form come from the wrapped Either.
 */
package ru.galnelio.domain.entity.payer

import unnamed.Either
import unnamed.EitherLeft
import unnamed.RightValue

data class Payer(val either: Either<*, *>) {

    override fun hashCode(): Int {
        return either.hashCode()
    }

    // Payers are equal when both hold the same side of the either with equal values
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Only an exact Payer class matches here, and a null other fails because its javaClass
            // is null.
            javaClass != other?.javaClass -> false
            else -> {
                other as Payer
                when {
                    either is EitherLeft && other.either is EitherLeft -> either.value == (other.either as EitherLeft).value
                    either is RightValue && other.either is RightValue -> either.value == (other.either as RightValue).value
                    else -> false
                }
            }
        }
    }

    override fun toString(): String {
        return "Payer(either=$either)"
    }
}
