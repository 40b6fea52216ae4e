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
