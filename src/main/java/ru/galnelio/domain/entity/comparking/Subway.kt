/*
 * Immutable record of an id, name and description; equality compares all three.
 */
package ru.galnelio.domain.entity.comparking

data class Subway(
        val id: Int,
        val name: String,
        val description: String
)
