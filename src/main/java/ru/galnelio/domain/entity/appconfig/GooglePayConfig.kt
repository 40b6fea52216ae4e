/*
 * Holds a single flag stating whether Google Pay is enabled.
 */
package ru.galnelio.domain.entity.appconfig

data class GooglePayConfig(
    val isGooglePayEnabled : Boolean
)
