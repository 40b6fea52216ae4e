package ru.garrotor.fedfeaturecityselection.internal.store.sideeffect

import kotlinx.coroutines.CancellationException

/**
 * Maps the value of a successful result like mapCatching, but a cancellation thrown by [transform]
 * goes on to the caller instead of becoming a failure.
 */
internal inline fun <T, R> Result<T>.mapResultWithoutCancellation(transform: (T) -> R): Result<R> =
    fold(
        onSuccess = { value ->
            try {
                Result.success(transform(value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        },
        onFailure = { Result.failure(it) },
    )

/**
 * Runs [block] and keeps what it answers or throws in a [Result]; a cancellation goes on to the
 * caller.
 */
internal inline fun <T> resultOf(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
