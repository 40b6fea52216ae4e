package ru.galnelio.domain.entity.citystub

/**
 * Titles of cities that only show a stub screen instead of sign-in. The build has no such city,
 * so the list is empty and only disabled cities get the stub.
 */
enum class CityStubName(val value: String)
