/*
 * Nullable id, names and phone; @JvmOverloads gives Java callers constructors that omit trailing
 * arguments.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntity @JvmOverloads constructor(
    val id: String? = null,
    val shortName: String? = null,
    val fullName: String? = null,
    val phone: String? = null,
)
