/*
 * Marks a total price as not currently known, estimated, or final.
 */
package ru.galnelio.domain.entity.googlepay

enum class TotalPriceStatus {
    NOT_CURRENTLY_KNOWN, ESTIMATED, FINAL
}
