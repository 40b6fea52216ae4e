package ru.galnelio.domain.usecase.fine

/**
 * A fine as the fine use cases pass it on, with what was loaded about it beside the fine itself
 * (nothing yet for a fine just fetched in a list).
 */
data class FineEntity<T>(
    val fine: T,
    val details: Any?
)
