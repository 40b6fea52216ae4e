/*
 * Holds an OS name and version, either of which may be null.
 */
package ru.galnelio.domain.entity.pushnotification

data class PushRecipientOS(
    val name: String?,
    val version: String?
)
