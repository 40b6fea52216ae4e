/*
 * Holds a zone number as text together with whether it is active.
 */
package ru.galnelio.domain.entity.abonement

data class AbonementZone(
        val number: String,
        val active: Boolean
)
