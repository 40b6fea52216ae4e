/*
 * Holds one debug switch saying whether monitoring is turned on.
 */
package ru.galnelio.domain.entity.appconfig

data class DebugConfig(
    val isMonitoringEnabled: Boolean
)
