/*
 * Wraps an Either as payer parameters. Equality, hash and string form all delegate to the wrapped
 * Either, so two instances match whenever their Either values are equal.
 */
package ru.galnelio.domain.entity.payer

import unnamed.Either

data class PayerParams(val either: Either<*, *>) {
    override fun hashCode(): Int {
        return either.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PayerParams -> false
            else -> when {
                either != other.either -> false
                else -> true
            }
        }
    }

    override fun toString(): String {
        return "PayerParams(either=$either)"
    }
}
