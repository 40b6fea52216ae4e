package ru.galnelio.domain.entity.citystub

/**
 * Titles of cities that only show a stub screen instead of sign-in.
 */
enum class CityStubName(val value: String) {
    TVER("Tver")
}
