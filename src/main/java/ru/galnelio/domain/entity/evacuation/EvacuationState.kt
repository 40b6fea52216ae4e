/*
 * Six states with no fields; nothing here converts them from text.
 */
package ru.galnelio.domain.entity.evacuation

enum class EvacuationState {
    NEW,
    PAID_AND_IN_PROGRESS,
    NO_PAID_AND_IN_PROGRESS,
    CLOSED,
    WITHOUT_ACCRUALS,
    CLOSED_WITHOUT_ACCRUALS
}
